// Stand-in for Facebook's FacebookDialogBase (R8 names): a dialog with mode handlers that is shown
// for a request code; the stand-in dialog completes at once and returns its result as an activity
// result to the calling activity.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.List;

public abstract class FacebookDialogBase<CONTENT, RESULT> {
    /** BASE_AUTOMATIC_MODE (R8 name f). */
    public static final Object f = new Object();

    protected final Activity activity;
    protected final int requestCode;

    /** The cached mode handlers (R8 name c). */
    public Object c;

    protected FacebookDialogBase(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** getOrderedModeHandlers (R8 name c). */
    public abstract List<ModeHandler> c();

    /** registerCallback (R8 name d). */
    public void d(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
        ((CallbackManagerImpl) callbackManager).a.put(requestCode, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(result(data));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /** showImpl (R8 name f): the dialog completes at once with the content's result. */
    public void f(CONTENT content, Object mode) {
        // The mode is ignored and no handler's canShow is asked; the SDK picks a mode by them.
        FacebookActivity.finishWithResult(activity, requestCode, Activity.RESULT_OK, complete(content));
    }

    /** The result data of the dialog for the content. */
    protected abstract Intent complete(CONTENT content);

    /** The result read back from the result data. */
    protected abstract RESULT result(Intent data);

    public abstract class ModeHandler {
        /** canShow (R8 name a). */
        public abstract boolean a(CONTENT content, boolean isBestEffort);
    }
}
