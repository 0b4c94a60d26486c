/*
 * Defers one of two actions on a WebView as a Runnable: selector 0 hands it to adview a_2.d, and
 * any other value destroys it.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {

    public final int action;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        switch (this.action) {
            case 0:
                com.applovin.impl.adview.a_2.d(webView);
                return;
            default:
                // After destroy, the WebView must not be used again.
                webView.destroy();
                return;
        }
    }
}
