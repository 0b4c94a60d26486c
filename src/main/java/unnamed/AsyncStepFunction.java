/*
 * Supplies one step of a Guava future chain, choosing by mode how to build the next future from
 * the held context. Mode 0 returns the future produced through the context's c field. Any other
 * mode submits a StorageTask and registers the resulting future under a storage event id before
 * returning it.
 */
package unnamed;

import dramerex.km2;
import dramerex.oc3;
import dramerex.vi3;
import dramerex.w53;
import dramerex.yk0;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncStepFunction implements AsyncFunction {
    public final int mode;
    public final Object context;

    public AsyncStepFunction(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        int index = this.mode;
        Object context = this.context;
        switch (index) {
            default: {
                // The context is cast to the type the mode expects, so pairing a context with the
                // wrong mode throws ClassCastException.
                w53 wr = (w53) context;
                Boolean bool = (Boolean) input;
                oc3 oc = (oc3) wr.b;
                vi3 vi = oc.c;
                yk0 yk = yk0.EVENT_ID_DG_STORAGE_GET_PROGRAM;
                StorageTask task = new StorageTask(oc, 0);
                ListenableFuture al = Futures.m(oc.b, task);
                // The same future is registered with the event id and also returned, so the chain
                // continues with that one computation.
                vi.a(yk, al);
                return al;
            }
            case 0: {
                km2 wr = (km2) context;
                Integer in = (Integer) input;
                return wr.c.a();
            }
        }
    }
}
