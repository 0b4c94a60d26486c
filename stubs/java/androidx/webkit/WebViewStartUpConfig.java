// Stand-in for androidx.webkit's WebViewStartUpConfig; plain, never run by the game.
package androidx.webkit;

public class WebViewStartUpConfig {
    public boolean shouldRunUiThreadStartUpTasks() {
        return false;
    }
}
