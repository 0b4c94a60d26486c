/*
 * Singleton for sharing and Facebook invites. share screens reward shares, takes a detour through
 * Facebook login when needed, and then calls shareItem, which builds a ShareItem from the
 * localized app name, the given text and the localized website link and passes it to the
 * ItemSharer with a ShareCallback.
 */
package com.jalbevio.commons.social;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.Manager;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.localization.CL;
import com.elvenex.picwords2.scene.dialogs.InviteFinishedCallback;
import com.elvenex.picwords2.status.RewardStatus;

import org.robovm.pods.Callback1;
import org.robovm.pods.mobile.ItemSharer;
import org.robovm.pods.mobile.ShareItem;
import org.robovm.pods.mobile.ShareResult;
import org.robovm.pods.mobile.SocialNetwork;

import unnamed.ShareCallback;

public final class SocialManager extends Manager {

    public final ItemSharer itemSharer = new ItemSharer();
    private static SocialManager instance;

    public static SocialManager getInstance() {
        if (instance == null) {
            instance = new SocialManager();
        }
        return instance;
    }

    public SocialManager() {
    }

    /**
     * Never assigned in this class; while it is null, reward shares are refused and invite rewards
     * are skipped.
     */
    public CommonsGameHandler gameHandler;

    public void shareItem(SocialNetwork network, String info, boolean withReward, Callback1 callback) {
        ShareItem item = new ShareItem();
        item.title = CL.loc("app.name");
        item.text = info;
        item.link = AppConfig.getInstance().getLocalizedWebsiteUrl();

        ShareCallback shareCallback = new ShareCallback(this, withReward, network, callback);
        this.itemSharer.share(item, network, shareCallback);
    }

    public void inviteFriends(String title, String message, InviteFinishedCallback runnable) {
        FacebookManager.getInstance().inviter.invite(title, message, new SocialManager$3(this, runnable));
    }

    public void share(SocialNetwork network, String info, boolean withReward, Callback1 callback) {
        // A reward share ends as Cancelled before any login or sharing when there is no game
        // handler or canShare is false for this network; shares without a reward skip this check.
        if (withReward && (gameHandler == null || !RewardStatus.getInstance().getShareTimes().canShare(network))) {
            callback.invoke(ShareResult.Cancelled);
            return;
        }
        // Without a Facebook login, the request goes to SocialManager$1, which resumes it after
        // login or reports the failure.
        if (network == SocialNetwork.Facebook && !FacebookManager.getInstance().isLoggedIn()) {
            FacebookManager.getInstance().login(new SocialManager$1(this, network, info, withReward, callback));
            return;
        }
        shareItem(network, info, withReward, callback);
    }

}
