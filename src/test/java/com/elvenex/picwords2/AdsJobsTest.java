package com.elvenex.picwords2;

import static org.junit.Assert.*;

import cloudfunctions.CloudFunctionsServer;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.scene.RemoveAdsActor;
import com.elvenex.picwords2.scene.UnlockButton;
import com.elvenex.picwords2.scene.dialogs.AdsAction;
import com.elvenex.picwords2.scene.dialogs.NeedMoreCoinsDialog;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.HelpType;
import com.elvenex.picwords2.status.PlayerStatus;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.Navigation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ads from the start: the menu's banner and remove-ads badge, interstitials between levels, the daily video limit. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    private CloudFunctionsServer functions;
    private File remoteValues;

    /** The operator's remote values for this test's start. */
    private void remoteValues(String text) throws Exception {
        remoteValues = File.createTempFile("remote", ".properties");
        Files.writeString(remoteValues.toPath(), text);
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, remoteValues.getPath());
    }

    @After
    public void tearDown() {
        // Only the remove-ads test starts a functions server, hence the null check.
        if (functions != null)
            functions.stop();
        System.clearProperty("functionsUrl");
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        if (remoteValues != null)
            remoteValues.delete();
        // Billing state outlives the test, including a paid mark whose purchase never ran.
        BillingClient.reset();
    }

    private static boolean bannerShown() throws Exception {
        return Player.<Boolean>field(GameAdsManager.getInstance().bannerAd, "visible");
    }

    @Test
    public void theMenuBannerBadgeBuysRemoveAdsAndTheAdsStop() throws Exception {
        List<String> ids = new ArrayList<>();
        for (Purchasable p : Purchasable.values())
            ids.add(p.identifier);
        functions = new CloudFunctionsServer(AppConfig.getInstance().getPackageName(), ids).start(0);
        System.setProperty("functionsUrl", functions.baseUrl());
        Player player = new Player();
        assertTrue(bannerShown());
        RemoveAdsActor badge = Player.field(player.screen(), "removeAds");
        assertNotNull("the banner's height reached the menu", badge);
        assertTrue(badge.isVisible());

        player.tap(badge);
        DialogManager.AlertDialog confirm = (DialogManager.AlertDialog) Player.dialog();
        BillingClient.markNextPurchasePaid();
        player.tap(Player.field(confirm, "buttonRight"));
        // The purchase answers on another thread, so frames are paced with real sleeps: up to 100
        // × 20 ms, about 2 s.
        for (int i = 0; i < 100 && !AccountData.getInstance().isPremium(); i++) {
            Thread.sleep(20);
            player.frames(1);
        }
        // Extra frames let the badge and the banner react to premium.
        player.frames(30);
        assertTrue(AccountData.getInstance().isPremium());
        assertFalse(badge.isVisible());
        assertFalse(bannerShown());
        // Once premium, no fullscreen ad can open.
        assertFalse(GameAdsManager.getInstance().showFullscreenAd());
        player.frames(200); // the purchase's notification leaves the bar
        player.tap(Navigation.getInstance().bar.counter);
        // The bought premium row is no longer offered in the shop.
        for (ShopDialog.Row row : Player.<Array<ShopDialog.Row>>field(Player.dialog(), "rows"))
            assertFalse(row instanceof ShopDialog.PremiumRow);
    }

    @Test
    public void anInterstitialFollowsEverySecondLevel() throws Exception {
        // With these frequencies the assert expects an interstitial after even levels only.
        remoteValues("interstitialAdFrequencies=[1,2]\n");
        Player player = new Player();
        player.play();
        GameAdsManager ads = GameAdsManager.getInstance();
        for (int level = 1; level <= 4; level++) {
            // Reset every round, so the flag tells whether this level's win alone showed an ad.
            ads.adJustShown = false;
            player.solveLevel();
            player.frames(30);
            assertEquals("level " + level, level % 2 == 0, ads.adJustShown);
            // Tapping the win section moves on to the next level.
            player.tap(Player.field(player.screen(), "winSection"));
        }
    }

    @Test
    public void theVideoIsOfferedUntilTheDailyLimit() throws Exception {
        // A limit of one: after a single watch the video leaves both the shop and the
        // need-more-coins dialog.
        remoteValues("maxVideoWatchesPerDay=1\n");
        Player player = new Player();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        player.tap(Navigation.getInstance().bar.counter);
        ShopDialog shop = (ShopDialog) Player.dialog();
        Array<ShopDialog.Row> rows = Player.field(shop, "rows");
        // The last row switches between the buy and the earn page.
        player.tap(rows.peek()); // the earn page
        ShopDialog.Row video = videoRow(rows);
        assertNotNull(video);
        player.tap(video);
        player.frames(30);
        assertEquals(credits + Earnable.Video.getCredits(), PlayerStatus.getInstance().getAvailableCredits());
        player.tap(rows.peek()); // the buy page, then the earn page again
        player.tap(rows.peek());
        assertNull("today's video was watched", videoRow(rows));
        DialogManager.getInstance().hideDialog(shop);
        player.frames(30);

        player.play();
        // Ten credits are too few for the random letter hint, so need-more-coins opens.
        PlayerStatus.getInstance().setCredits(10);
        player.tap(GameManager.getInstance().getLetterBox().buttonsGroup.getChildren().first());
        Actor[] hints = Player.field(Player.dialog(), "buttons");
        player.tap(hints[HelpType.RANDOM_LETTER.ordinal()]);
        NeedMoreCoinsDialog coins = (NeedMoreCoinsDialog) Player.dialog();
        for (UnlockButton button : Player.<NeedMoreCoinsDialog.UnlockSection>field(coins, "section").buttons)
            assertEquals(button.task.name(), button.task != UnlockButton.UnlockTask.Video, button.isVisible());
    }

    private static ShopDialog.Row videoRow(Array<ShopDialog.Row> rows) {
        // Iterates over a copy, so libGDX's reused iterators of rows stay free for callers.
        for (ShopDialog.Row row : new Array<>(rows))
            if (row instanceof ShopDialog.EarnRow && ((ShopDialog.EarnRow) row).action instanceof AdsAction)
                return row;
        return null;
    }
}
