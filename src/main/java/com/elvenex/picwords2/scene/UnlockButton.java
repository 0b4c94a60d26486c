/*
 * Provides a button that unlocks content through a store purchase, a Facebook login, a Facebook
 * friend invite or a rewarded video. The constructor builds the title from a localized key derived
 * from the task name and computes the credit reward shown in a CreditsSection from RemoteConfig;
 * onLanguageChanged rebuilds the title the same way. A click starts the task's flow. Login and
 * invite outcomes reach resultCallback through completeWithReward or reportFailure, while purchase
 * and video outcomes go through a TaskRunner or UiCallback registered on the store or ads manager.
 * unlockData must match the task: PurchaseUnlockData for Purchase and InviteUnlockData for Invite.
 */
package com.elvenex.picwords2.scene;

import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.InviteEvent;
import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookSettings;
import com.jalbevio.commons.facebook.FacebookUserProfile;
import com.jalbevio.commons.facebook.invite.FacebookInviteListener;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.status.PlayerStatus;

import java.util.Locale;
import java.util.Set;

import org.robovm.pods.Callback3;
import org.robovm.pods.Log;
import org.robovm.pods.ads.IncentivizedAd;
import org.robovm.pods.billing.Product;
import org.robovm.pods.mobile.SocialNetwork;

import unnamed.CommonUtils;
import unnamed.StringHelper;
import unnamed.TaskRunner;
import unnamed.UiCallback;

public class UnlockButton extends Button
{
    /**
     * The lower-cased constant name forms the title key suffix, so Purchase uses
     * "unlock.task.purchase".
     */
    public enum UnlockTask
    {
        Purchase, Connect, Invite, Video
    }

    /**
     * This is a marker type; code casts it to the concrete class chosen by the task, so data of
     * the wrong class throws ClassCastException.
     */
    public interface UnlockData
    {
    }

    public static final class PurchaseUnlockData implements UnlockData
    {
        /**
         * This must be set before the button is built, because the constructor looks up the
         * product's price from it.
         */
        public Purchasable purchasable;
    }

    public static final class InviteUnlockData implements UnlockData
    {
        /**
         * This is the number of accepted invites needed to complete the unlock; the constructor
         * may lower it to fit the friend count.
         */
        public int count;
        /**
         * When true, a successful invite counts every friend as accepted, whatever number actually
         * accepted.
         */
        public final boolean useAllFriends;

        public InviteUnlockData(int count, boolean useAllFriends)
        {
            this.count = count;
            this.useAllFriends = useAllFriends;

            int totalFriends = FacebookSettings.getInstance().getTotalFriends();
            // With fewer friends than requested, the target becomes half the friends rounded down
            // but at least 1: a count of 10 with 7 friends gives 3, and with 0 or 1 friend it
            // gives 1.
            if (totalFriends < count)
                this.count = Math.max(1, (int) (0.5f * totalFriends));
        }
    }

    /**
     * Displays the reward amount next to a credits icon; the amount is fixed when the section is
     * built.
     */
    public static class CreditsSection extends BaseWidgetGroup
    {
        public final Image icon;
        public final Label amountLabel;

        public CreditsSection(int credits)
        {
            setBackground("help-credits-inset");

            icon = new Image("credits-icon");
            addActor(icon);

            amountLabel = new Label(StringHelper.concatIntSuffix(credits, "+ "));
            addActor(amountLabel);
        }

        @Override
        public final void layout()
        {
            icon.setSizeX(-1.0f, 0.82f);
            icon.setPositionX(0.3f, 0.47f, Align.center);
            amountLabel.setSizeX(0.5f, 0.5f);
            amountLabel.setPositionX(0.7f, 0.48f, Align.center);
        }
    }

    /** No index given: the button is not one of a list. */
    public static final int NO_INDEX = -1;

    /**
     * The key is kept so that onLanguageChanged can localize the title again.
     */
    public final String titleKey;
    public final UnlockTask task;
    public final boolean creditsVisible;
    public final boolean highlighted;
    /**
     * This is not final because a null Invite value is replaced by a default in the constructor;
     * the click handler reads the field at click time.
     */
    public UnlockData unlockData;

    public final Label titleLabel;
    public final CreditsSection creditsSection;

    /**
     * This may be null; both reporting methods check for null before notifying.
     */
    public final Callback3 resultCallback;

    /**
     * Creates a new unlocking button
     * @param task the task required for this button to trigger.
     * By specifying this, this button will take on the appropriate title and reward parameters automatically.
     * @param unlockData the datafields required to complete the unlocking
     * @param creditsVisible whether or not the credits reward section is shown
     * @param resultCallback the callback that will be notified on task completion. The callback will receive 3
     * parameters: this button, a boolean of the success status, and integer of the reward given on success and 0 on
     * failure
     * @param highlighted the highlight flag of this button
     */
    public UnlockButton(UnlockTask task, UnlockData unlockData, boolean creditsVisible, Callback3 resultCallback,
                        boolean highlighted)
    {
        super("blue");
        this.task = task;
        this.unlockData = unlockData;
        this.creditsVisible = creditsVisible;
        this.highlighted = highlighted;
        this.resultCallback = resultCallback;

        // Locale.ENGLISH keeps the lower-casing the same on every device locale, so "Invite"
        // always yields "invite" even under Turkish rules.
        String key = CommonUtils.joinStrings("unlock.task.", task.name().toLowerCase(Locale.ENGLISH));
        this.titleKey = key;

        // A null title means the plain localized key is used, and a reward of 0 stays for
        // Purchase, which grants no credits.
        String title = null;
        int reward = 0;
        switch (task)
        {
            case Purchase:
                // The purchase title embeds the store's formatted price, so the product must
                // already be known to GameStoreManager.
                PurchaseUnlockData data = (PurchaseUnlockData) unlockData;
                GameStoreManager storeManager = GameStoreManager.getInstance();
                String price = storeManager.getProduct(data.purchasable).formattedPrice;
                title = L.format(key, price);
                break;
            case Connect:
                reward = RemoteConfig.getInstance().getReward(Earnable.FacebookConnect);
                break;
            case Invite:
                InviteUnlockData invData = (InviteUnlockData) unlockData;
                // Missing invite data defaults to a target of 10 without useAllFriends, possibly
                // lowered by the friend count. It is stored in the field so that the click handler
                // and onLanguageChanged see the same object.
                if (invData == null)
                    invData = (InviteUnlockData) (this.unlockData = new InviteUnlockData(10, false));
                title = L.format(key, invData.count);
                // The displayed reward is the target times the per-invite reward, for example 3 ×
                // 5 = 15.
                reward = invData.count * RemoteConfig.getInstance().getReward(Earnable.Invite);
                break;
            case Video:
                reward = RemoteConfig.getInstance().getReward(Earnable.Video);
                break;
        }
        if (title == null)
            title = L.get(key);

        titleLabel = new Label(title, 1, Color.WHITE, 0);
        addActor(titleLabel);

        creditsSection = new CreditsSection(reward);
        addActor(creditsSection);
        // Hiding the section also changes the title placement, because layout reads this
        // visibility.
        creditsSection.setVisible(creditsVisible);

        // Each branch reads the current unlockData and reward values at click time, not the values
        // from construction.
        addListener(new ChangeListener()
        {
            @Override
            public final void changed(ChangeEvent event, Actor actor)
            {
                switch (task)
                {
                    case Purchase:
                        PurchaseUnlockData purchaseUnlockData = (PurchaseUnlockData) UnlockButton.this.unlockData;
                        final GameStoreManager manager = GameStoreManager.getInstance();
                        // The purchase result goes to a TaskRunner bound to this button rather
                        // than straight to resultCallback.
                        final TaskRunner purchaseCallback = new TaskRunner(UnlockButton.this, 15);
                        final Product product = manager.getProduct(purchaseUnlockData.purchasable);
                        if (manager.billingAvailable)
                        {
                            manager.purchaseCallback = purchaseCallback;
                            manager.billing.purchaseProduct(product);
                        }
                        else
                        {
                            // Without billing, the runner runs at once, so the outcome is still
                            // delivered.
                            purchaseCallback.run();
                        }
                        break;
                    case Connect:
                        FacebookManager manager2 = FacebookManager.getInstance();
                        // An error and a cancel both report failure with a reward of 0. Success
                        // reads the reward again from RemoteConfig, so it can differ from the
                        // amount shown on the button.
                        manager2.login(new FacebookLoginListener()
                        {
                            @Override
                            public final void onError()
                            {
                                Log.warn("UnlockButton", "Connect failed!");
                                reportFailure();
                            }

                            @Override
                            public final void onSuccess(FacebookUserProfile profile, Set permissions)
                            {
                                int reward = RemoteConfig.getInstance().getReward(Earnable.FacebookConnect);
                                completeWithReward(reward);
                            }

                            @Override
                            public final void onCancel()
                            {
                                Log.debug("UnlockButton", "Connect cancelled!");
                                reportFailure();
                            }
                        });
                        break;
                    case Invite:
                        // Perform invite on Facebook
                        manager2 = FacebookManager.getInstance();
                        String title = L.get("facebook.invite.title");
                        String message = L.get("facebook.invite.message");
                        manager2.inviter.invite(title, message, new FacebookInviteListener()
                        {
                            @Override
                            public final void onInviteSuccess(int accepted, int totalFriends)
                            {
                                // The event records the real accepted count before useAllFriends
                                // can overwrite it below.
                                CommonEvents.logEvent("Invite", new InviteEvent(SocialNetwork.Facebook, accepted,
                                        totalFriends));

                                InviteUnlockData inviteData = (InviteUnlockData) UnlockButton.this.unlockData;
                                // After this, both the credit grant and the completion threshold
                                // use the total friend count.
                                if (inviteData.useAllFriends)
                                    accepted = totalFriends;

                                //  Add credits if credits are visible
                                if (creditsVisible)
                                {
                                    int rewardPerInvite = RemoteConfig.getInstance().getReward(Earnable.Invite);
                                    int credits = accepted * rewardPerInvite;
                                    PlayerStatus.getInstance().addCredits(credits);

                                    // Show a credits notification
                                    String message = L.format("notification.invite.success", accepted, credits);
                                    NotificationUtils.showNotification(AppNotification.NotificationType.Credits,
                                        message);
                                }

                                // Below the target nothing is reported to resultCallback, neither
                                // success nor failure: with a count of 3 and 2 accepted, only the
                                // credits above are given.
                                if (accepted >= inviteData.count)
                                {
                                    // The reward is based on accepted, not on the target, so 5
                                    // accepted at 5 each reports 25 even though the button showed
                                    // 15.
                                    int reward = RemoteConfig.getInstance().getReward(Earnable.Invite) * accepted;
                                    completeWithReward(reward);
                                }
                            }

                            @Override
                            public final void onFailure()
                            {
                                Log.warn("UnlockButton", "Invite failed!");
                                reportFailure();
                            }

                            @Override
                            public final void onCancel()
                            {
                                Log.debug("UnlockButton", "Invite cancelled!");
                                reportFailure();
                            }
                        });
                        break;
                    case Video:
                        // Trigger video unlocking
                        GameAdsManager adsManager = GameAdsManager.getInstance();
                        // The callback is registered before the readiness check because
                        // notifyRewardCallback(false) reports through it when no ad can be shown.
                        adsManager.rewardCallback = new UiCallback(UnlockButton.this, 5);
                        if (adsManager.isRewardedAdReady())
                        {
                            IncentivizedAd rewardedAd = adsManager.rewardedAd;
                            if (null != rewardedAd)
                            {
                                adsManager.adsEnabled = creditsVisible;
                                rewardedAd.show();
                            }
                            else
                            {
                                // A ready state without an ad object is handled the same as no ad
                                // being ready.
                                adsManager.notifyRewardCallback(false);
                            }
                        }
                        else
                        {
                            adsManager.notifyRewardCallback(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Notifies resultCallback with (this, true, reward); with no callback, only the log entry is
     * made.
     */
    public final void completeWithReward(int reward)
    {
        Log.debug("UnlockButton", task + " completed! Reward: " + reward);
        if (null != resultCallback)
            resultCallback.a(this, true, reward);
    }

    /**
     * Notifies resultCallback with (this, false, 0), so a failure always carries a zero reward.
     */
    public final void reportFailure()
    {
        if (null != resultCallback)
            resultCallback.a(this, false, 0);
    }

    /**
     * The title is centred when the credits section is hidden. When the section is shown, the
     * title moves to a bottom-aligned spot so that it does not sit where the section is.
     */
    @Override
    public final void layout()
    {
        boolean show = creditsSection.isVisible();
        titleLabel.setSizeX(0.8f, 0.18f);
        titleLabel.setPositionX(0.5f, show ? 0.18f : 0.5f, show ? Align.bottom : Align.center);
        creditsSection.setSizeX(0.4f, 0.37f);
        creditsSection.setPositionX(0.5f, 0.87f, Align.top);
    }

    /**
     * This repeats the constructor's title choice but not its reward. The Purchase price is
     * fetched again from the store, and Invite relies on the constructor having already replaced
     * null data.
     */
    @Override
    public final void onLanguageChanged(Language newLanguage)
    {
        super.onLanguageChanged(newLanguage);

        String title = null;
        switch (task)
        {
            case Purchase:
                PurchaseUnlockData data = (PurchaseUnlockData) unlockData;
                GameStoreManager storeManager = GameStoreManager.getInstance();
                String price = storeManager.getProduct(data.purchasable).formattedPrice;
                title = L.format(titleKey, price);
                break;
            case Connect:
                break;
            case Invite:
                InviteUnlockData invData = (InviteUnlockData) unlockData;
                title = L.format(titleKey, invData.count);
                break;
            case Video:
                break;
        }
        if (title == null)
            title = L.get(titleKey);

        titleLabel.updateText(title);
    }
}
