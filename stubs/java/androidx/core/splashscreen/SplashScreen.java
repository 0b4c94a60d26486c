// Stand-in for androidx.core.splashscreen.SplashScreen: only its nested condition interface, which CompatDispatcher implements; plain, never run by the game.
package androidx.core.splashscreen;

public final class SplashScreen {

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }
}
