/*
 * Holds four objects, a boolean and a kind, and on run() casts them as the kind requires to finish
 * one of three callbacks. Kind 0 forwards an ad, a flag, an impl object and an error to a static
 * helper of MaxFullscreenAdImpl.b. Kind 1 completes a social share: it grants credits and logs on
 * success, warns on failure, then passes the result to the caller's Callback1. Any other kind
 * builds an ImageResponse from a request, an exception, the flag and a bitmap, and delivers it to
 * the request's callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.ShareEvent;
import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.social.SocialManager;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.status.PlayerStatus;
import com.elvenex.picwords2.status.RewardStatus;
import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.mobile.ShareResult;
import org.robovm.pods.mobile.SocialNetwork;

public final class ShareCallbackTask implements Runnable {
    public final int kind;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final Object callback;
    public final boolean flag;

    public ShareCallbackTask(final Object subject, final Object detail, final boolean flag, final Object extra, final Object callback, final int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object callback = this.callback;
        final Object extra = this.extra;
        final boolean flag = this.flag;
        final Object detail = this.detail;
        final Object subject = this.subject;
        switch (kind) {
            default: {
                // getClass() on the request throws NullPointerException if it is null, before any
                // response is built or the callback reached.
                final ImageDownloader imageDownloader = ImageDownloader.a;
                ((ImageRequest)subject).getClass();
                ((ImageRequest.Callback)callback).b(new ImageResponse((ImageRequest)subject, (Exception)detail, flag, (Bitmap)extra));
                break;
            }
            case 1: {
                final SocialManager socialManager = (SocialManager)subject;
                final ShareResult shareResult = (ShareResult)detail;
                final SocialNetwork socialNetwork = (SocialNetwork)extra;
                final Callback1 callback2 = (Callback1)callback;
                // Done always logs a Share event, but credits are granted only when flag is set
                // and gameHandler is non-null; for example, a Done share with flag false logs the
                // event and adds no credits.
                if (shareResult == ShareResult.Done) {
                    if (flag && socialManager.gameHandler != null) {
                        RewardStatus.getInstance().getShareTimes().share(socialNetwork);
                        // The amount is read once and used for both the balance and the
                        // notification, so the two always agree.
                        final int credits = Earnable.Share.getCredits();
                        PlayerStatus.getInstance().addCredits(credits);
                        NotificationUtils.showCreditsNotification(credits);
                    }
                    CommonEvents.logEvent("Share", new ShareEvent(socialNetwork));
                }
                else if (shareResult == ShareResult.Failed) {
                    NotificationUtils.showNotification(AppNotification.NotificationType.Warning, CL.loc("notification.error"));
                }
                Log.debug("SocialManager", "Did share with result: " + shareResult);
                // The caller's callback runs last and for every result, after any reward,
                // notification or event.
                callback2.invoke(shareResult);
                break;
            }
            case 0: {
                MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b)subject, (MaxAd)detail, flag, (com.applovin.impl.g3)extra, (MaxError)callback);
                break;
            }
        }
    }
}
