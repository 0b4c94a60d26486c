package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.notifications.PushNotifications;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.apple.AppleAuthenticationCredentials;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.google.GoogleAuthenticationCredentials;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

import unnamed.CompatDispatcher;
import unnamed.SettingsDialogCallback;
import unnamed.SettingsDialogTask;
import unnamed.SettingsToggleCallback;
import unnamed.UiCallback;

/**
 * Settings: language, notifications, privacy consent, restore purchases, cloud sync and signing
 * in/out with Google or Apple. The results of the account services come back through the unnamed
 * callbacks (SettingsDialogCallback, SettingsDialogTask, SettingsToggleCallback, UiCallback case 4)
 * to the static handlers below.
 */
public class SettingsDialog extends Dialog {

    private static final String TAG = "SettingsDialog";

    /** Styles taken from the skin once; released when the skin goes (SdkTaskRunner cases 16, 17). */
    private static Label.LabelStyle labelStyle;
    private static Button.ButtonStyle buttonStyle;

    public static void releaseLabelStyles() {
        labelStyle = null;
    }

    public static void releaseButtonStyles() {
        buttonStyle = null;
    }

    private static Label.LabelStyle getLabelStyle() {
        if (labelStyle == null)
            labelStyle = AppSkin.getInstance().get("default", Label.LabelStyle.class);
        return labelStyle;
    }

    private static Button.ButtonStyle getButtonStyle() {
        if (buttonStyle == null)
            buttonStyle = AppSkin.getInstance().get("white", Button.ButtonStyle.class);
        return buttonStyle;
    }

    /** The consent form's answer (UiCallback case 4). */
    public static void onResult(SettingsDialog dialog, Boolean consented) {
        // The consent answer itself isn't used here. The dialog only leaves loading and shows the
        // new state.
        dialog.endLoading();
        dialog.refresh();
    }

    /** The notification toggle's result (SettingsToggleCallback kind 1). */
    public static void onToggleResult(Boolean allowed) {
        // This is static, so the permission result is handled even when no settings dialog exists.
        // Only an existing dialog is refreshed.
        PushNotifications.handlePermissionResult(allowed);
        final SettingsDialog dialog = DialogManager.getInstance().getDialog(SettingsDialog.class);
        if (dialog != null)
            dialog.refresh();
    }

    public static void onLoginCompleted(SettingsDialog dialog) {
        dialog.endLoading();
        dialog.refresh();
        NotificationUtils.showNotification(AppNotification.NotificationType.Info, L.get("notification.login.success"));
    }

    public static void onLogoutCompleted(SettingsDialog dialog) {
        dialog.endLoading();
        dialog.refresh();
    }

    public static void onRestoreCompleted(SettingsDialog dialog) {
        dialog.endLoading();
        // There is no refresh, because a restore changes none of this dialog's texts.
        NotificationUtils.showNotification(AppNotification.NotificationType.Info, L.get("notification.shop.restore.success"));
    }

    public static void onSyncCompleted(SettingsDialog dialog) {
        dialog.endLoading();
        dialog.refresh();
    }

    public static void onAppleSignInResult(SettingsDialog dialog, AppleAuthenticationCredentials credentials, Throwable error) {
        // A null credentials value with no error also counts as a failure. onSignInFailed logs
        // only a non-null error.
        if (error != null || credentials == null) {
            dialog.onSignInFailed(error);
            return;
        }
        // Apple signs in with the refresh token, while Google uses credentials.user.
        dialog.signIn(AccountProvider.Apple, credentials.refreshToken);
    }

    public static void onGoogleSignInResult(SettingsDialog dialog, GoogleAuthenticationCredentials credentials, Throwable error) {
        if (error != null || credentials == null) {
            dialog.onSignInFailed(error);
            return;
        }
        dialog.signIn(AccountProvider.Google, credentials.user);
    }

    /** The sign-out confirmation's button: signs out of every provider. */
    public static void handleDialogButton(DialogManager.AlertDialog alertDialog) {
        // Both providers are signed out and unlinked whichever button asked. This matches refresh,
        // which offers only one provider while the other is linked.
        DialogManager.getInstance().hideDialog(alertDialog);
        GoogleAuthenticationManager.getInstance().logout();
        AppleAuthenticationManager.getInstance().logout();
        AccountManager.removeLinkedProvider(AccountProvider.Google);
        AccountManager.removeLinkedProvider(AccountProvider.Apple);
        final SettingsDialog dialog = DialogManager.getInstance().getDialog(SettingsDialog.class);
        // Nothing runs when no settings dialog exists.
        if (dialog != null)
            new SettingsDialogTask(dialog, 1).run();
    }

    /**
     * Buttons are kept in the order they were added, which is also their top-to-bottom layout
     * order.
     */
    private final Array<TextButton> buttons = new Array<TextButton>();
    private TextButton languageButton, notificationsButton, privacyButton, restoreButton, syncButton,
            googleButton, appleButton, rateButton;

    /** A settings button's click: runs its action. */
    private class ActionClickListener extends ClickListener {
        private final int action;

        ActionClickListener(int action) {
            this.action = action;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            onAction(action);
        }
    }

    /**
     * action is the onAction case, from 0 for language to 7 for rate.
     */
    private TextButton addButton(int action) {
        // The styles come from the static cache, so every settings button shares one style object.
        final TextButton button = new TextButton("", getButtonStyle());
        button.getLabel().setStyle(getLabelStyle());
        button.addListener(new ActionClickListener(action));
        buttons.add(button);
        addActor(button);
        return button;
    }

    @Override
    public void setup() {
        // The buttons are built once, and later setups only refresh.
        if (buttons.size == 0) {
            languageButton = addButton(0);
            notificationsButton = addButton(1);
            privacyButton = addButton(2);
            restoreButton = addButton(3);
            syncButton = addButton(4);
            googleButton = addButton(5);
            appleButton = addButton(6);
            rateButton = addButton(7);
        }
        refresh();
    }

    /** The sign-in state may have changed since the dialog was last shown. */
    @Override
    public void willShow() {
        // refresh runs before super.willShow, so the texts and visibility are current when showing
        // begins.
        refresh();
        super.willShow();
    }

    /** Updates the texts and the sign-in buttons to the current state. */
    public void refresh() {
        // refresh can run before setup, through willShow or the static handlers, and there is
        // nothing to update then.
        if (languageButton == null)
            return;
        languageButton.setText("dialog.settings.language");
        notificationsButton.setText(PushNotifications.isAllowed() ? "dialog.settings.notifications.on" : "dialog.settings.notifications.off");
        privacyButton.setText("dialog.settings.privacy");
        restoreButton.setText("dialog.settings.restore");
        syncButton.setText("dialog.settings.sync");
        rateButton.setText("dialog.rate.title");
        final boolean google = AccountManager.isLinked(AccountProvider.Google);
        final boolean apple = AccountManager.isLinked(AccountProvider.Apple);
        googleButton.setText(google ? "dialog.settings.signout" : "menu.button.google.signin");
        appleButton.setText(apple ? "dialog.settings.signout" : "menu.button.apple.signin");
        // Only one provider is offered at a time. A linked Google hides Apple, and a linked Apple
        // hides Google. Apple also needs its service to be available. Sync shows only while one of
        // them is linked.
        googleButton.setVisible(!apple);
        appleButton.setVisible(!google && AppleAuthenticationManager.getInstance().isServiceAvailable());
        syncButton.setVisible(google || apple);
        // Visibility changes move the buttons below, so layout has to run again.
        invalidate();
    }

    private void onAction(int action) {
        switch (action) {
            case 0:
                DialogManager.getInstance().hideDialog(this);
                DialogManager.getInstance().showDialog(LanguageSelectDialog.class);
                break;
            case 1:
                // The toggle callback is called directly with the flipped state, and it reaches
                // onToggleResult.
                new SettingsToggleCallback(1).invoke(!PushNotifications.isAllowed());
                break;
            case 2:
                startLoading();
                PrivacyManager.getInstance().requestConsent(new UiCallback(this, 4));
                break;
            case 3:
                startLoading();
                GameStoreManager.getInstance().restorePurchases(new SettingsDialogTask(this, 2));
                break;
            case 4:
                startLoading();
                // The completion is posted right after storeData is called, not from a callback of
                // it.
                AccountManager.getOrCreateInstance().storeData(true, true);
                ThreadUtils.postRunnable(new SettingsDialogTask(this, 3));
                break;
            case 5:
                // The same button signs in or asks to sign out, depending on whether the provider
                // is linked now.
                if (AccountManager.isLinked(AccountProvider.Google)) {
                    confirmSignOut();
                } else {
                    startLoading();
                    // SettingsDialogCallback kind 1 is Google, and kind 0 is Apple.
                    GoogleAuthenticationManager.getInstance().login(new SettingsDialogCallback(this, 1));
                }
                break;
            case 6:
                if (AccountManager.isLinked(AccountProvider.Apple)) {
                    confirmSignOut();
                } else {
                    startLoading();
                    AppleAuthenticationManager.getInstance().login(new SettingsDialogCallback(this, 0));
                }
                break;
            case 7:
                DialogManager.getInstance().hideDialog(this);
                DialogManager.getInstance().showDialog(RateDialog.class);
                break;
        }
    }

    private void confirmSignOut() {
        // The confirm button's handler is handleDialogButton (CompatDispatcher as a ButtonClickListener).
        DialogManager.getInstance().showConfirm(L.get("dialog.settings.signout"), L.get("dialog.settings.signout.message"),
                L.get("dialog.cancel"), L.get("dialog.settings.signout"), new CompatDispatcher(2));
    }

    private void signIn(final AccountProvider provider, String token) {
        AccountManager.getOrCreateInstance().signInWith(provider, token, new Callback1<Throwable>() {
            @Override
            public void invoke(Throwable error) {
                // The provider is linked only when sign-in returns no error. Either way the result
                // is posted: kind 0 on success and -1 on failure.
                if (error == null)
                    AccountManager.addLinkedProvider(provider);
                else
                    Log.error(TAG, "Sign in failed!", error);
                ThreadUtils.postRunnable(new SettingsDialogTask(SettingsDialog.this, error == null ? 0 : -1));
            }
        });
    }

    private void onSignInFailed(Throwable error) {
        if (error != null)
            Log.error(TAG, "Sign in failed!", error);
        // Loading ends even when there is no error to log.
        endLoading();
        NotificationUtils.showNotification(AppNotification.NotificationType.Warning, L.get("notification.error"));
    }

    @Override
    public String getTitle() {
        return L.get("dialog.settings.title");
    }

    @Override
    public void layout() {
        super.layout();
        // Hidden buttons leave no gap. Visible buttons stack from 0.8 down in steps of 0.105, each
        // 0.09 high. With seven showing, the last top is at 0.17 and its bottom at 0.08.
        float y = 0.8f;
        for (TextButton button : buttons) {
            if (!button.isVisible())
                continue;
            button.setSizeX(0.75f, 0.09f);
            button.setPositionX(0.5f, y, Align.top);
            y -= 0.105f;
        }
    }
}
