/*
 * Serves three callbacks from one object whose three fields take different types depending on the
 * constructor: a privacy dialog click, a function over an ad object, and a task continuation. The
 * first constructor fits the click handler a(). The Object/Parcelable constructor fits apply and
 * then, which cast manager and target to other types, so calling a method on an instance from the
 * wrong constructor throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.robovm.pods.dialog.AlertDialog;
import org.robovm.pods.dialog.DialogButton;
import org.robovm.pods.dialog.DialogButtonClickListener;
import org.robovm.pods.dialog.DialogButtonStyle;

public final class ConsentActionHandler implements Continuation, DialogButtonClickListener, Function {
    public final Object manager;
    public final boolean granted;
    public final Object target;

    public ConsentActionHandler(PrivacyManager privacyManager, boolean z, UiCallback uiCallback) {
        this.manager = privacyManager;
        this.granted = z;
        this.target = uiCallback;
    }

    @Override // org.robovm.pods.dialog.DialogButtonClickListener
    public final void a() {
        PrivacyManager privacyManager = (PrivacyManager) this.manager;
        UiCallback uiCallback = (UiCallback) this.target;
        // With consent granted the form is shown at once; otherwise the user first gets a choice
        // dialog.
        if (this.granted) {
            privacyManager.showConsentForm(uiCallback);
            return;
        }
        // The dialog has a message and two buttons with localized labels: one runs
        // DialogButtonAction kind 14 for the same manager and callback, and the other runs
        // PrivacyDialogClickListener kind 0.
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.d = true;
        builder.c(privacyManager.texts.get("change.message"));
        String consentLabel = privacyManager.texts.get("change.change_consent");
        DialogButtonAction consentAction = new DialogButtonAction(14, privacyManager, uiCallback);
        DialogButtonStyle dialogButtonStyle = DialogButtonStyle.Default;
        builder.a(new DialogButton(consentLabel, dialogButtonStyle, consentAction));
        builder.a(new DialogButton(privacyManager.texts.get("change.no_data_processing"), dialogButtonStyle, new PrivacyDialogClickListener(privacyManager, 0)));
        builder.b().show();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Casts manager to the ad type and target to MotionEvent, then passes them with granted
        // and the argument to the static x on that ad type.
        com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) this.manager;
        return com.applovin.impl.sdk.ad.b.x(ad, (MotionEvent) this.target, this.granted, (com.applovin.impl.m5) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Context context = (Context) this.manager;
        Intent intent = (Intent) this.target;
        // When PlatformVersion.a() is false, the task passes through untouched and its result is
        // never read.
        if (!PlatformVersion.a()) {
            return task;
        }
        // Only a result equal to 402 starts a new FcmBroadcastProcessor.a call with the same
        // context, intent and flag, continued on InlineExecutor(0) with TaskContinuation(19); any
        // other integer returns the original task. Reading the result of a failed task throws.
        return ((Integer) task.getResult()).intValue() == 402 ? FcmBroadcastProcessor.a(context, intent, this.granted).continueWith(new InlineExecutor(0), new TaskContinuation(19)) : task;
    }

    public ConsentActionHandler(Object obj, Parcelable parcelable, boolean z) {
        this.manager = obj;
        this.target = parcelable;
        this.granted = z;
    }
}
