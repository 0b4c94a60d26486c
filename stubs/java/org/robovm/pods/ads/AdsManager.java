// Stand-in for the pods ads layer (org.robovm.pods.ads): the ads manager. Plain: networks set up at
// once, no identifiers are known (as with limited ad tracking).
package org.robovm.pods.ads;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.robovm.pods.Callback1;
import org.robovm.pods.Platform;

public final class AdsManager {

    private static AdsManager instance;

    /** Told how each network setup ended. */
    public AdsNetworkSetupListener b;

    /** The networks set up so far. */
    public final Set<AdsNetwork> c = Collections.synchronizedSet(EnumSet.noneOf(AdsNetwork.class));

    public final Options d = new Options();

    private AdsManager() {
    }

    public static AdsManager c() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** Fetches the device's advertising identifiers and hands them to the listener. */
    public void b(Callback1<AdsIdentifierData> listener) {
        listener.invoke(new AdsIdentifierData(null, null, null));
    }

    /** Creates an AdMob interstitial. */
    public InterstitialAd a(String adUnitId) {
        return Platform.getPlatform().createInstance("AdMob", InterstitialAd.class, adUnitId);
    }

    public static final class Options {

        /** Test ads only. */
        public boolean b;
    }
}
