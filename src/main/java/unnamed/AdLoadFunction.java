/*
 * Adapts stored call arguments to a Guava AsyncFunction: apply ignores its input and returns the
 * ListenableFuture from one of two methods of the aa3 object got from manager.b.f, each given the
 * stored context, id, view and activity.
 */
package unnamed;

import dramerex.aa3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLoadFunction implements AsyncFunction {
    public final int kind;
    public final Activity activity;
    public final View view;
    public final String id;
    public final Context context;
    public final dramerex.f7 manager;

    public AdLoadFunction(dramerex.f7 manager, Context context, String id, View view, Activity activity, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
        this.id = id;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Kind 0 calls method a; every other value, negatives included, calls method b.
        switch (this.kind) {
            case 0:
                return ((aa3) this.manager.b.f.get()).a(this.context, this.id, this.view, this.activity);
            default:
                return ((aa3) this.manager.b.f.get()).b(this.context, this.id, this.view, this.activity);
        }
    }
}
