/*
 * Function0 whose invoke returns an object chosen by the index fixed at construction. Indices 0 to
 * 19 call static ServiceProvider methods. Index 20 builds a serializer for a map with string keys.
 * Indices 21 to 23 call TJTracking, TJUser and WebViewAdPlayer. Any other index returns
 * WebViewScreenCapture.a(). Nothing is cached here, so each invoke runs its factory call again.
 */
package unnamed;

import com.google.firebase.sessions.ProcessData;
import com.google.firebase.sessions.SessionData;
import com.tapjoy.TJTracking;
import com.tapjoy.TJUser;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.WebViewScreenCapture;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory implements Function0 {
    public final int index;

    /**
     * The index is stored unchecked; invoke alone interprets it.
     */
    public ProviderFactory(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // Indices are not range-checked. Negative values and values above 23 fall past the switch
        // to the WebViewScreenCapture result.
        switch (this.index) {
            case 0: {
                return ServiceProvider.U();
            }
            case 1: {
                return ServiceProvider.j0();
            }
            case 2: {
                return ServiceProvider.L2();
            }
            case 3: {
                return ServiceProvider.Z2();
            }
            case 4: {
                return ServiceProvider.n3();
            }
            case 5: {
                return ServiceProvider.P();
            }
            case 6: {
                return ServiceProvider.E();
            }
            case 7: {
                return ServiceProvider.W2();
            }
            case 8: {
                return ServiceProvider.J0();
            }
            case 9: {
                return ServiceProvider.V1();
            }
            case 10: {
                return ServiceProvider.u1();
            }
            case 11: {
                return ServiceProvider.B();
            }
            case 12: {
                return ServiceProvider.Z0();
            }
            case 13: {
                return ServiceProvider.K2();
            }
            case 14: {
                return ServiceProvider.C();
            }
            case 15: {
                return ServiceProvider.L0();
            }
            case 16: {
                return ServiceProvider.f2();
            }
            case 17: {
                return ServiceProvider.G0();
            }
            case 18: {
                return ServiceProvider.G1();
            }
            case 19: {
                return ServiceProvider.x0();
            }
            case 20: {
                SessionData.Companion companion = SessionData.Companion;
                // Keys use the string serializer, and values use the serializer reached through
                // ProcessData.serializer.
                return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, ProcessData.serializer.a);
            }
            case 21: {
                return TJTracking.a();
            }
            case 22: {
                return TJUser.b();
            }
            case 23: {
                return WebViewAdPlayer.g();
            }
        }
        return WebViewScreenCapture.a();
    }
}
