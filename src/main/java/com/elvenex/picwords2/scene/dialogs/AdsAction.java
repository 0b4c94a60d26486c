package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.Gdx;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.localization.L;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;

import org.robovm.pods.Callback1;

/**
 * The ad actions of the shop's earn rows. Kind 0 shows a rewarded video and pays the video reward
 * when it was watched; kind 1 opens the offerwall (its rewards come through GameAdsManager).
 */
public final class AdsAction implements Runnable {

    public final ShopDialog.EarnRow row;
    public final GameAdsManager adsManager;
    /**
     * 0 is the rewarded video. Any other value opens the offerwall.
     */
    public final int kind;

    public AdsAction(ShopDialog.EarnRow row, GameAdsManager adsManager, int kind) {
        this.row = row;
        this.adsManager = adsManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        final ShopDialog dialog = row.shopDialog;
        switch (kind) {
            case 0:
                dialog.startLoading();
                // The callback is set before the ad is shown, so even an immediate result reaches
                // this dialog. It replaces the callback of any earlier row.
                adsManager.rewardCallback = new Callback1<Boolean>() {
                    @Override
                    public void invoke(Boolean watched) {
                        // told on Android's thread: the dialog and the coins change on the game's
                        Gdx.app.postRunnable(() -> {
                            dialog.endLoading();
                            if (watched) {
                                final int credits = Earnable.Video.earn();
                                NotificationUtils.showNotification(AppNotification.NotificationType.Credits,
                                        L.format("notification.video.success", credits));
                            }
                        });
                    }
                };
                // Without a ready ad, the ad is reported as not watched, so the callback above
                // ends loading and pays nothing.
                if (adsManager.isRewardedAdReady() && adsManager.rewardedAd != null)
                    adsManager.rewardedAd.show();
                else
                    adsManager.notifyRewardCallback(false);
                break;
            default:
                // The offerwall path never starts loading, so a failure only needs the warning.
                if (adsManager.isOfferwallReady())
                    adsManager.offerwall.show();
                else
                    NotificationUtils.showNotification(AppNotification.NotificationType.Warning, L.get("notification.error"));
                break;
        }
    }
}
