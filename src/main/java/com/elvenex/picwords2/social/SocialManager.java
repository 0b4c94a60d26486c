package com.elvenex.picwords2.social;

import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookUserProfile;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.util.TimeFormatUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.events.Events;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.status.RewardStatus;
import com.elvenex.picwords2.utils.AppUtils;

import java.util.Set;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.mobile.ItemSharer;
import org.robovm.pods.mobile.ShareItem;
import org.robovm.pods.mobile.ShareResult;
import org.robovm.pods.mobile.SocialNetwork;

/**
 * The manager class for interactions with social networks.
 *
 */
public final class SocialManager {
    private static final String TAG = SocialManager.class.getSimpleName();
    private static final String FB_FANPAGE_LINK = "https://www.facebook.com/examplefanpage";
    /**
     * Lazily created and unsynchronized, so getInstance should be called from a single thread,
     * such as the render thread.
     */
    private static SocialManager instance;

    private final ItemSharer sharer;

    private SocialManager() {
        this.sharer = new ItemSharer();
    }

    /**
     * @return The singleton instance of {@link SocialManager}.
     */
    public static SocialManager getInstance() {
        if (instance == null)
            instance = new SocialManager();
        return instance;
    }

    /**
     * @return Whether the user can like the FB fan page.
     */
    public boolean canLikeFacebookFanPage() {
        return !RewardStatus.getInstance().isFacebookFanPageLiked();
    }

    /**
     * Marks the fan page as liked and opens the Facebook fan page.
     * @param completion    The Runnable to invoke when the app resumes after opening the fan page.
     */
    public void likeFacebookFanpage(final Runnable completion) {
        // The page is marked liked before it is opened, so canLikeFacebookFanPage turns false even
        // if the user never likes the page. This stops the reward from being earned twice.
        RewardStatus.getInstance().setFacebookFanPageLiked();
        // The reward is granted on the next resume, which is when the user comes back from the
        // opened URI. The listener removes itself so it fires only once. If the app never pauses,
        // the next later resume triggers it.
        Gdx.app.addLifecycleListener(new LifecycleListener() {
            @Override
            public void pause() { }
            @Override
            public void resume() {
                if (completion != null)
                    completion.run();
                NotificationUtils.showCreditsNotification(Earnable.Fanpage.earn());
                Gdx.app.removeLifecycleListener(this);
            }
            @Override
            public void dispose() { }
        });
        Events.likedFacebookFanpage();
        // The listener is registered before the URI is opened so the pause/resume cycle caused by
        // opening it is not missed.
        Gdx.net.openURI(FB_FANPAGE_LINK);
    }

    /**
     * Shares the given message to the given social network.
     *
     * @param network       The social network to share with.
     * @param message       The message to show.
     * @param incentivized  It the share will be incentivized or not. Incentivized actions have a waiting time
     * @param completion    The completion callback.
     */
    public void share(final SocialNetwork network, final String message, final boolean incentivized,
                      final Callback1<ShareResult> completion) {

        // Cancel an incentivized share if the waiting time has not passed.
        if (incentivized && !RewardStatus.getInstance().getShareTimes().canShare(network)) {
            // The remaining wait time is formatted with 3 as the second argument.
            NotificationUtils.showNotification(AppNotification.NotificationType.Info, L.format("notification.error.share",
                            TimeFormatUtils.formatTime(RewardStatus.getInstance().getShareTimes().getRemainingWaitTime(network), 3) ));
            // completion must be non-null on every path here; it is invoked without a null check.
            completion.invoke(ShareResult.Cancelled);
        }
        // First login in facebook
        else if (network == SocialNetwork.Facebook && !FacebookManager.getInstance().isLoggedIn()) {
            // Facebook sharing requires a login first. Cancel and error are mapped to Cancelled
            // and Failed, so completion runs exactly once on every login outcome.
            FacebookManager.getInstance().login(new FacebookLoginListener() {
                @Override
                public void onSuccess(FacebookUserProfile user, Set<String> grantedPermissions) {
                    doShare(network, message, incentivized, completion);
                }

                @Override public void onCancel() { completion.invoke(ShareResult.Cancelled); }
                @Override public void onError() { completion.invoke(ShareResult.Failed); }
            });
        }
        // No validations, share the item.
        else {
            doShare(network, message, incentivized, completion);
        }
    }

    //------------------------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------------------------

    private void doShare(final SocialNetwork network, final String message, final boolean incentivized, final Callback1<ShareResult> completion) {
        ShareItem item = new ShareItem()
                .setMessage(message)
                .setUrl(AppUtils.getAppUrl());

        // The callback runs once per share attempt and always ends by invoking completion,
        // whatever the result.
        this.sharer.share(item, network, result -> {
            if (result == ShareResult.Done) {
                // The share time is recorded only for incentivized shares that finished with Done.
                // A cancelled share therefore does not start the waiting time or pay a reward.
                if (incentivized) {
                    RewardStatus.getInstance().getShareTimes().share(network);
                    NotificationUtils.showCreditsNotification(Earnable.Share.earn());
                }
                // The analytics event is sent for every Done share, incentivized or not. It is
                // sent after the reward so its credit count includes that reward.
                Events.shared(network);
            }
            else if (result == ShareResult.Failed) {
                // Only Failed shows a warning; Cancelled passes through silently to completion.
                NotificationUtils.showNotification(AppNotification.NotificationType.Warning, L.format("notification.error"));
            }
            Log.debug(TAG, "Did share with result: " + result);
            completion.invoke(result);
        });
    }
}
