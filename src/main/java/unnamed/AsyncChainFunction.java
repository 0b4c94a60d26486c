/*
 * Lets futures be chained: apply ignores its input and returns a new future chosen by mode. Modes
 * 0 and 1 run the same steps. They start a metadata update on the controller's store with the
 * stored data and register that future with the tracker under a fixed event id before returning
 * it. Any other mode gets a provider from the source and asks it for a future built from the
 * stored context.
 */
package unnamed;

import dramerex.aa3;
import dramerex.qc3;
import dramerex.rm2;
import dramerex.vi3;
import dramerex.yk0;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncChainFunction implements AsyncFunction {
    public final int mode;
    public final Object first;
    public final Object second;

    public AsyncChainFunction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        switch (this.mode) {
            case 0: {
                qc3 controller = (qc3)this.first;
                rm2 localData = (rm2)this.second;
                vi3 tracker = controller.d;
                yk0 eventId = yk0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                ListenableFuture future = controller.a.a(localData);
                // The tracker registers the same future that is returned, so the tracker and the
                // caller observe one operation.
                tracker.a(eventId, future);
                return future;
            }
            case 1: {
                qc3 controller2 = (qc3)this.first;
                rm2 localData2 = (rm2)this.second;
                vi3 tracker2 = controller2.d;
                yk0 eventId2 = yk0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                ListenableFuture future2 = controller2.a.a(localData2);
                tracker2.a(eventId2, future2);
                return future2;
            }
            default: {
                dramerex.f7 source = (dramerex.f7)this.first;
                Context context = (Context)this.second;
                return ((aa3) source.b.f.get()).a(context);
            }
        }
    }
}
