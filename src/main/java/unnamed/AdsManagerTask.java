/*
 * Runs one ad action on a GameAdsManager, picked by the mode fixed at construction: 0 refreshes
 * ads, 1 syncs the cached banner height and notifies listeners, and any other value requests
 * offerwall rewards.
 */
package unnamed;

import com.jalbevio.commons.ads.GameAdsManager;
import com.badlogic.gdx.math.MathUtils;

import java.util.Iterator;

import org.robovm.pods.Callback1;

public final class AdsManagerTask
    implements Runnable {

  public final int mode;

  public final GameAdsManager manager;


  public AdsManagerTask(GameAdsManager manager, int mode) {
    this.mode = mode;
    this.manager = manager;
  }

  @Override
  public final void run() {
    GameAdsManager manager = this.manager;

    switch (this.mode) {
      case 0: 
        manager.refreshAds();
        return;
      case 1: 
        {
          float globalBannerHeight = manager.getBannerHeight();
          // Notify listeners only when the banner height actually changed.
          if (!MathUtils.isEqual(manager.bannerHeight, globalBannerHeight)) {
            // The cache is written before the listeners run, so a listener that reads
            // manager.bannerHeight already sees the new value; each listener is passed a fresh
            // getBannerHeight() result rather than the local copy.
            manager.bannerHeight = globalBannerHeight;
            Iterator iterator = manager.bannerHeightListeners.iterator();
            while (iterator.hasNext()) {
              ((Callback1) iterator.next()).invoke(manager.getBannerHeight());
            }
          }
          return;
        }
      default: 
        manager.requestOfferwallRewards();
        return;
    }
  }
}
