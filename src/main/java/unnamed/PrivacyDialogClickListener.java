/*
 * Reacts to a dialog button click by running the consent step picked by action on the shared
 * privacy manager. Two actions build follow-up dialogs whose buttons carry new listeners with
 * other actions, which forms a chain. Action 6 asks using the request.message text, and its
 * confirm button leads to action 2. Action 2 asks using the request.identifiers text, and that
 * dialog's confirm and decline buttons record identifier consent as true or false through actions
 * 3 and 4.
 */
package unnamed;

import com.jalbevio.commons.privacy.ConsentPreference;
import com.jalbevio.commons.privacy.ConsentStatus;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.badlogic.gdx.Gdx;

import org.robovm.pods.dialog.AlertDialog;
import org.robovm.pods.dialog.DialogButton;
import org.robovm.pods.dialog.DialogButtonClickListener;
import org.robovm.pods.dialog.DialogButtonStyle;

public final class PrivacyDialogClickListener implements DialogButtonClickListener {
	public final int action;
	public final PrivacyManager manager;

	public PrivacyDialogClickListener(PrivacyManager manager, int action) {
		this.action = action;
		this.manager = manager;
	}

	@Override
	public final void a() {
		final DialogButtonStyle cancel = DialogButtonStyle.Cancel;
		final DialogButtonStyle ok = DialogButtonStyle.Default;
		final PrivacyManager manager = this.manager;

		AlertDialog.Builder build;
		switch (action) {
			// Any unlisted action behaves like 0 and asks the manager to request consent.
			default: {
				manager.requestConsent();
				break;
			}

			case 2: {
				build = new AlertDialog.Builder();
				build.c(manager.texts.get("request.identifiers"));
				build.a(new DialogButton(manager.texts.get("request.confirm"), ok, new PrivacyDialogClickListener(manager, 3)));
				build.a(new DialogButton(manager.texts.get("request.decline"), cancel, new PrivacyDialogClickListener(manager, 4)));
				build.b().show();
				break;
			}

			case 0: {
				manager.requestConsent();
				break;
			}

			case 1: {
				// Resets consent to UNKNOWN with preference NONE.
				manager.updateConsent(ConsentStatus.UNKNOWN, ConsentPreference.NONE);
				break;
			}

			case 3: {
				manager.setIdentifierConsent(true);
				break;
			}

			case 4: {
				manager.setIdentifierConsent(false);
				break;
			}

			case 6: {
				build = new AlertDialog.Builder();
				build.c(manager.texts.get("request.message"));
				build.a(new DialogButton(manager.texts.get("request.confirm"), ok, new PrivacyDialogClickListener(manager, 2)));
				// The decline button here is handled by DialogActionListener with code 2, not by
				// this class.
				build.a(new DialogButton(manager.texts.get("request.decline"), cancel, new DialogActionListener(2)));
				build.b().show();
				break;
			}

			case 5: {
				// Passes the text stored under privacy_policy to Gdx.f.a.
				Gdx.f.a(manager.texts.get("privacy_policy"));
				break;
			}
		}
	}
}
