/*
 * Routes a click to one of five TJSplitWebView methods, a through e, chosen by kind and given the
 * clicked view, so one web view can back several buttons with one listener object per kind.
 */
package unnamed;

import android.view.View;

import com.tapjoy.TJSplitWebView;

public final class SplitWebViewClickListener implements View.OnClickListener {
    public final int kind;
    public final TJSplitWebView webView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.webView.a(view);
                return;
            case 1:
                this.webView.b(view);
                return;
            case 2:
                this.webView.c(view);
                return;
            case 3:
                this.webView.d(view);
                return;
            // Kind 4 and any value outside 0 to 3 go to e.
            default:
                this.webView.e(view);
                return;
        }
    }

    public SplitWebViewClickListener(TJSplitWebView tJSplitWebView, int i) {
        this.kind = i;
        this.webView = tJSplitWebView;
    }
}
