/*
 * Two-argument callback that routes a connect result to a main-menu screen, choosing the Facebook,
 * Apple or Google handler by kind. The arguments are cast to the types that handler expects, so a
 * kind paired with the wrong result types fails with ClassCastException.
 */
package unnamed;

import com.jalbevio.commons.account.apple.AppleAuthenticationCredentials;
import com.jalbevio.commons.account.google.GoogleAuthenticationCredentials;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;

import org.robovm.pods.Callback2;

public final class MainMenuCallback implements Callback2 {
    // Selects which connect result is forwarded to the screen
    public final int kind;

    public final MainMenuScreen screen;

    public MainMenuCallback(MainMenuScreen mainMenuScreen, int kind) {
        this.kind = kind;
        this.screen = mainMenuScreen;
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        int kind = this.kind;
        MainMenuScreen mainMenuScreen = this.screen;
        switch (kind) {
            // Kind 0 gets two Booleans; kinds 1 and above get credentials plus a Throwable, with 1
            // meaning Apple and every other value Google.
            case 0:
                MainMenuScreen.forwardFacebookConnect(mainMenuScreen, (Boolean) obj, (Boolean) obj2);
                return;
            case 1:
                MainMenuScreen.forwardAppleConnect(mainMenuScreen, (AppleAuthenticationCredentials) obj, (Throwable) obj2);
                return;
            default:
                MainMenuScreen.forwardGoogleConnect(mainMenuScreen, (GoogleAuthenticationCredentials) obj, (Throwable) obj2);
                return;
        }
    }
}
