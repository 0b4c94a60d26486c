/*
 * Runs one async step for an a63 engine: kind 0 takes an rm2 metadata result, appends its entries
 * to the recorder's s7 message under the recorder's lock, then continues with EngineStepFunction 0
 * when engine.c.b accepts the metadata, or logs a skip event and throws. Any other kind takes a
 * Throwable and continues with EngineStepFunction 1 when engine.m is set, or returns a failed
 * future.
 */
package unnamed;

import dramerex.a63;
import dramerex.au0;
import dramerex.ba3;
import dramerex.jb1;
import dramerex.mb1;
import dramerex.qm1;
import dramerex.rm2;
import dramerex.y53;
import dramerex.yk0;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class MetadataAsyncFunction implements AsyncFunction {
	public final int kind;
	public final a63 engine;

	public MetadataAsyncFunction(a63 engine, int i) {
		this.kind = i;
		this.engine = engine;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		a63 engine = this.engine;
		switch (kind) {
			case 0:
				rm2 metadata = (rm2) obj;
				// A null result skips recording but still reaches engine.c.b, whose answer alone
				// decides whether the chain goes on.
				if (metadata != null) {
					ba3 target = engine.a;
					mb1 entries = metadata.o();
					qm1 recorder = (qm1) target;
					// Holding recorder.n keeps this builder update from interleaving with other
					// code that locks the same object.
					synchronized (recorder.n) {
						au0 builder = recorder.q;
						builder.b();
						dramerex.s7 message = (dramerex.s7) builder.b;
						mb1 list = dramerex.s7.c(message);
						// Replace the list with a larger copy before appending when the flag is not set
						if (!((dramerex.j) list).a) {
							jb1 growable = (jb1) list;
							dramerex.s7.m(message, growable.a(growable.c * 2));
						}
						dramerex.f.a(entries, dramerex.s7.c(message));
					}
				}
				if (engine.c.b(metadata)) {
					return Futures.o(engine.d.b(), new EngineStepFunction(engine, 0), MoreExecutors.a());
				}
				engine.h.b(yk0.EVENT_ID_ORCAS_ENGINE_INIT_SKIP_INVALID_METADATA);
				throw new y53(1);
			default:
				Throwable error = (Throwable) obj;
				if (engine.m) {
					return Futures.o(engine.d.d(), new EngineStepFunction(engine, 1), MoreExecutors.a());
				}
				return Futures.h(error);
		}
	}
}
