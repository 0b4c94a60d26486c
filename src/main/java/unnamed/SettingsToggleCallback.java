/*
 * Reacts to a boolean result with one of three actions picked at construction. In case 0, true
 * shows the banner, while false returns to the main menu with a fade and opens the consent help
 * dialog. In case 1 the settings dialog gets the result; any other value passes it to
 * push-notification permission handling.
 */
package unnamed;

import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;
import com.badlogic.gdx.graphics.Color;
import com.elvenex.picwords2.notifications.PushNotifications;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.elvenex.picwords2.screens.game.LevelWinSection;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;

import org.robovm.pods.Callback1;

public final class SettingsToggleCallback implements Callback1 {
    public final int switchingField;

    public SettingsToggleCallback(final int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final void invoke(final Object value) {
        // Case 0 unboxes the value, so a null there throws NullPointerException.
        final Boolean result = (Boolean) value;
        switch (switchingField) {
            case 0: {
                final Color color = LevelWinSection.HIGHLIGHT_COLOR;
                // The cast assumes showMainMenu returns a MainMenuScreen.
                if (!result) {
                    ((MainMenuScreen) ScreenManager.getInstance().showMainMenu(Transition.FADE)).showConsentHelpDialog();
                } else {
                    GameAdsManager.getInstance().showBanner();
                }
                return;
            }
            case 1:
                SettingsDialog.onToggleResult(result);
                return;
            default:
                PushNotifications.handlePermissionResult(result);
                return;
        }
    }
}
