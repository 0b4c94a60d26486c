/*
 * Defers a call that takes one stored string and computes a fresh result each time invoke runs:
 * kind 0 returns AndroidUpdateAdQualitySessionToken.a(argument), and any other kind returns
 * WebViewAdPlayer.i(argument).
 */
package unnamed;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import kotlin.jvm.functions.Function0;

public final class SessionTokenSupplier implements Function0 {

    public final int kind;
    public final String argument;

    public SessionTokenSupplier(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidUpdateAdQualitySessionToken.a(this.argument);
            default:
                return WebViewAdPlayer.i(this.argument);
        }
    }
}
