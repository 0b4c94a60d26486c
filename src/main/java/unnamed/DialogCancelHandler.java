/*
 * Turns a dialog cancellation into coroutine work in an rf0 instance's scope. onCancel builds a
 * df0 block bound to that instance and wraps it in a yi3. It then hands the wrapped block, the
 * instance's CoroutineScope and an empty coroutine context to BuildersKt.c, and keeps no state
 * beyond the reference given at construction.
 */
package unnamed;

import dramerex.df0;
import dramerex.rf0;
import dramerex.yi3;

import android.content.DialogInterface;
import android.net.Uri;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final rf0 controller;

    public DialogCancelHandler(rf0 controller) {
        this.controller = controller;
    }

    @Override
    public final void onCancel(DialogInterface dialogInstance) {
        Uri uri = rf0.q;
        rf0 controller = this.controller;
        // getClass() only dereferences, so a null controller fails here with NullPointerException
        // before any coroutine block is created.
        controller.getClass();
        CoroutineScope scope = controller.b;
        df0 cancelBlock = new df0(controller, null);
        yi3 wrappedBlock = new yi3(cancelBlock, null);
        BuildersKt.c(scope, EmptyCoroutineContext.a, null, wrappedBlock, 2);
    }
}
