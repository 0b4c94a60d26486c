// Stand-in for androidx.webkit's WebViewGlueCommunicator (R8 names); plain, never run by the game.
package androidx.webkit.internal;

public class WebViewGlueCommunicator {
    public static void c() {
    }

    public static WebViewProviderFactory b() {
        return new WebViewProviderFactory();
    }
}
