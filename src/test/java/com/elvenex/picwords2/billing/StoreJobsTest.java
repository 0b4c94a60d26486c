package com.elvenex.picwords2.billing;

import static org.junit.Assert.*;

import cloudfunctions.CloudFunctionsServer;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.screens.Navigation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store from the menu's coins counter: buying packs and premium, verified through the local cloud functions. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    private CloudFunctionsServer functions;
    private Player player;

    /** The local cloud functions, knowing the catalog's products less the ones named. */
    private void startFunctions(Purchasable... unknown) throws Exception {
        // Identifiers of every Purchasable except the ones named, so a named product is refused on
        // verification.
        List<String> ids = new ArrayList<>();
        for (Purchasable p : Purchasable.values())
            if (!List.of(unknown).contains(p))
                ids.add(p.identifier);
        functions = new CloudFunctionsServer(AppConfig.getInstance().getPackageName(), ids).start(0);
        // The game reads functionsUrl to reach the local server, so it must be set before the
        // Player starts.
        System.setProperty("functionsUrl", functions.baseUrl());
    }

    @After
    public void tearDown() {
        // functions is still null when a test failed before startFunctions.
        if (functions != null)
            functions.stop();
        System.clearProperty("functionsUrl");
        // The billing record is cleared so purchases do not carry into the next test.
        BillingClient.reset();
    }

    private Array<ShopDialog.Row> openShop() throws Exception {
        player.tap(Navigation.getInstance().bar.counter);
        return Player.field(Player.dialog(), "rows");
    }

    /** Taps a row and lets the purchase and its verification end. */
    private void buy(ShopDialog.Row row) throws Exception {
        player.tap(row);
        // Polls at most 100 times while the shop's loading indicator shows, which is about 4 s
        // with each frame's own sleep, then lets 30 more frames pass.
        for (int i = 0; i < 100 && Player.<Boolean>field(Player.dialog(), "loading") != null
                && ((com.badlogic.gdx.scenes.scene2d.Actor) Player.field(Player.dialog(), "loading")).isVisible(); i++) {
            Thread.sleep(20);
            player.frames(1);
        }
        player.frames(30);
    }

    @Test
    public void aPackPaysItsCreditsOnlyWhenPaidAndVerified() throws Exception {
        // Credits2 is withheld from the functions; the test expects the second row to be refused.
        startFunctions(Purchasable.Credits2);
        player = new Player();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        Array<ShopDialog.Row> rows = openShop();
        ShopDialog.IAPRow pack = (ShopDialog.IAPRow) rows.first();
        // The first row is the 100-credit pack.
        assertEquals("100", pack.label.getText().toString());
        // prices that arrive while the shop is open show
        pack.product.formattedPrice = null;
        // Prices are requested again while the shop is open, with the first row's price cleared
        // beforehand.
        GameStoreManager.getInstance().requestProducts();
        player.frames(5);
        // rows.first() is read again because the shop can refill the rows.
        assertEquals("$0.99", ((ShopDialog.IAPRow) rows.first()).titleLabel.getText().toString());

        buy(rows.first());
        // Without markNextPurchasePaid the purchase ends unpaid and pays nothing.
        assertEquals("unpaid", credits, PlayerStatus.getInstance().getAvailableCredits());
        AppNotification.NotificationData note = AppNotification.getInstance().current;
        assertEquals("The purchase could not be completed.", note == null ? null : note.text);

        // Marks only the next purchase as paid.
        BillingClient.markNextPurchasePaid();
        buy(rows.first());
        assertEquals(credits + 100, PlayerStatus.getInstance().getAvailableCredits());
        // Sixty more frames show the pack paid once and was not credited again.
        player.frames(60);
        assertEquals("paid once", credits + 100, PlayerStatus.getInstance().getAvailableCredits());

        BillingClient.markNextPurchasePaid();
        buy(rows.get(1)); // the functions refuse this product
        assertEquals("refused", credits + 100, PlayerStatus.getInstance().getAvailableCredits());
    }

    private static ShopDialog.Row row(Array<ShopDialog.Row> rows, Class<?> type) {
        // Loops over a copy so it does not share the Array's iterator with a caller that is
        // looping over rows.
        for (ShopDialog.Row row : new Array<>(rows))
            if (type.isInstance(row))
                return row;
        // null when no row of that type is shown.
        return null;
    }

    private static boolean offersPremium(Array<ShopDialog.Row> rows) {
        return row(rows, ShopDialog.PremiumRow.class) != null;
    }

    @Test
    public void premiumLeavesTheShopAndARestoreBringsItBackAfterAReinstall() throws Exception {
        startFunctions();
        player = new Player();
        Array<ShopDialog.Row> rows = openShop();
        assertTrue(offersPremium(rows));
        BillingClient.markNextPurchasePaid();
        buy(row(rows, ShopDialog.PremiumRow.class));
        assertTrue(AccountData.getInstance().isPremium());
        // The same rows array is refilled in place, so it reflects the shop after the purchase.
        assertFalse(offersPremium(rows));

        // a reinstall: the stored data goes, the store account keeps its purchases
        File prefs = new File(player.activity.getApplicationInfo().dataDir, "shared_prefs");
        // Clearing every shared-preferences file stands in for a reinstall's lost data; this fails
        // if the directory is missing.
        for (File file : prefs.listFiles())
            player.activity.getSharedPreferences(file.getName().replace(".xml", ""), 0).edit().clear().commit();
        // true keeps the billing record, so the store account still holds the premium purchase.
        player = new Player(true);
        // Premium is lost with the stored data until a restore.
        assertFalse(AccountData.getInstance().isPremium());
        rows = openShop();
        assertTrue(offersPremium(rows));
        buy(row(rows, ShopDialog.RestorePurchasesRow.class));
        assertTrue(AccountData.getInstance().isPremium());
        assertFalse(offersPremium(rows));
    }
}
