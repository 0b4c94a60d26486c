// Stand-in for androidx.webkit's WebViewProviderFactory (R8 names); plain, never run by the game.
package androidx.webkit.internal;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

public class WebViewProviderFactory {
    public void a(WebViewStartUpConfig config, WebViewCompat.WebViewStartUpCallback callback) {
    }
}
