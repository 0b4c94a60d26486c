/*
 * Routes a sign-in result back to the stored settings dialog: kind 0 sends it to
 * onAppleSignInResult, and any other kind sends it to onGoogleSignInResult.
 */
package unnamed;

import com.jalbevio.commons.account.apple.AppleAuthenticationCredentials;
import com.jalbevio.commons.account.google.GoogleAuthenticationCredentials;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;

import org.robovm.pods.Callback2;

public final class SettingsDialogCallback implements Callback2 {
    public final int kind;
    public final SettingsDialog dialog;

    /**
     * The casts accept null, but throw ClassCastException if the credentials belong to the other
     * provider's type or the error is not a Throwable.
     */
    @Override
    public void invoke(final Object credentials, final Object error) {
        switch (this.kind) {
            case 0: {
                SettingsDialog.onAppleSignInResult(this.dialog, (AppleAuthenticationCredentials)credentials, (Throwable)error);
                return;
            }
            default: {
                SettingsDialog.onGoogleSignInResult(this.dialog, (GoogleAuthenticationCredentials)credentials, (Throwable)error);
                return;
            }
        }
    }

    public SettingsDialogCallback(final SettingsDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
