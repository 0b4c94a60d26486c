package androidx.webkit;

import android.net.Uri;

/**
 * When run, reports WebView start-up success to the stored callback.
 */
public final class a_2 implements Runnable {
    public final WebViewCompat.WebViewStartUpCallback a;

    public a_2(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback) {
        this.a = webViewStartUpCallback;
    }

    @Override
    public final void run() {
        Uri uri = WebViewCompat.a;
        this.a.onSuccess(new WebViewCompat.NullReturningWebViewStartUpResult());
    }
}
