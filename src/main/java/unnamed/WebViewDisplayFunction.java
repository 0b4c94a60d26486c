/*
 * Kotlin Function0 that, when invoked, returns the result of a static accessor on a full-screen
 * web view display: j for kind 0, i for any other kind. The accessor is called again on each
 * invoke.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import kotlin.jvm.functions.Function0;

public final class WebViewDisplayFunction implements Function0 {
    // Selects which display accessor is invoked
    public final int kind;

    public final FullScreenWebViewDisplay display;

    public WebViewDisplayFunction(FullScreenWebViewDisplay fullScreenWebViewDisplay, int kind) {
        this.kind = kind;
        this.display = fullScreenWebViewDisplay;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FullScreenWebViewDisplay fullScreenWebViewDisplay = this.display;
        switch (kind) {
            case 0:
                return FullScreenWebViewDisplay.j(fullScreenWebViewDisplay);
            default:
                return FullScreenWebViewDisplay.i(fullScreenWebViewDisplay);
        }
    }
}
