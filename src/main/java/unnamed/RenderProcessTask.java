/*
 * Runnable that forwards a render-process event to a WebViewRenderProcessClient: type 0 calls a(),
 * and any other value calls b().
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessTask implements Runnable
{
    public final int type;
    public final WebViewRenderProcessClient client;

    public RenderProcessTask(WebViewRenderProcessClient client, WebView webView, WebViewRenderProcessImpl impl, int i)
    {
        this.type = i;
        this.client = client;
    }

    @Override
    public final void run()
    {
        int i = this.type;
        WebViewRenderProcessClient webViewRenderProcessClient = this.client;
        // Any non-zero type, including negatives, reaches b().
        switch (i)
        {
            case 0:
                webViewRenderProcessClient.a();
                return;
            default:
                webViewRenderProcessClient.b();
                return;
        }
    }
}
