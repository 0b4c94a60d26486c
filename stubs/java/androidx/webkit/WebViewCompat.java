// Stand-in for androidx.webkit's WebViewCompat (R8 names); plain, never run by the game.
package androidx.webkit;

import android.net.Uri;

public class WebViewCompat {
    public static Uri a;

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }

    public static class NullReturningWebViewStartUpResult implements WebViewStartUpResult {
    }
}
