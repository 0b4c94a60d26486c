package unnamed;

import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.TransitionListener;

import org.robovm.pods.ads.BannerAd;
import org.robovm.pods.ads.BannerTransitionType;

/**
 * Moves the shared banner ad in step with screen changes.
 */
public final class BannerAdTransitionListener implements TransitionListener {

    @Override
    public void onTransitionStart(AbstractScreen nextScreen) {
        //Keeps the banner showing while the screen still has an ad to show
        if (nextScreen.hasBannerAd()) {
            //Show the banner
            GameAdsManager.getInstance().showBanner();
        } else {
            //Hide the banner if it's not useful anymore
            BannerAd bannerAd = GameAdsManager.getInstance().bannerAd;
            if (bannerAd != null) {
                // The banner may not exist yet, so it is only faded out when present.
                bannerAd.hide(BannerTransitionType.FADE);
            }
        }
    }

}
