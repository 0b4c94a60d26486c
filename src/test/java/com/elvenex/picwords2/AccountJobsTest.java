package com.elvenex.picwords2;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.credentials.CredentialManager;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.screens.game.Letter;
import com.elvenex.picwords2.screens.game.Word;
import com.elvenex.picwords2.status.PlayerStatus;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.Navigation;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cloudfunctions.CloudFunctionsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Accounts, from the start by taps: Google sign-in from the main menu, the account data synced to
 * users/<uid> in the Firestore stand-in, and loaded back by a second install of the same Google
 * user; the account cloud functions answer from the local stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private CloudFunctionsServer server;

    @Before
    public void startFunctions() throws Exception {
        List<String> products = new ArrayList<>();
        for (Purchasable purchasable : Purchasable.values())
            products.add(purchasable.productId);
        // Port 0 lets the server pick a free port, so baseUrl() is read after start and handed to
        // the app through functionsUrl.
        server = new CloudFunctionsServer("com.elvenex.picwords2", products).start(0);
        System.setProperty("functionsUrl", server.baseUrl());
    }

    @After
    public void stopFunctions() throws Exception {
        server.stop();
        System.clearProperty("functionsUrl");
        // Cleared so the next test does not reuse function clients made while this server ran.
        FirebaseCloudFunctions.instances.clear();
        FirebaseFirestore.getInstance().clearPersistence();
        GdxTestApp.reset(FirebaseAuth.class);
    }

    @Test
    public void googleSignInFromTheMenuThenALevelIsSyncedToTheAccount() throws Exception {
        signedInAfterALevel();
    }

    @Test
    public void secondInstallOfTheSameGoogleUserGetsCreditsAndLevelsBack() throws Exception {
        signedInAfterALevel();
        String uid = AuthenticationData.getInstance().getUserId();
        int credits = PlayerStatus.getInstance().getAvailableCredits();

        // another device: fresh app storage, nobody signed in there; the same Firestore and users
        Context context = RuntimeEnvironment.getApplication();
        // list() returns null when the folder does not exist.
        String[] stored = new File(context.getDataDir(), "shared_prefs").list();
        for (String name : stored == null ? new String[0] : stored)
            context.deleteSharedPreferences(name.replace(".xml", ""));
        FirebaseAuth.getInstance().signOut();
        Player second = new Player();
        waitFor(second, () -> AccountManager.getOrCreateInstance().isLoggedIn());
        // The fresh start signs in as a new user at level 1 with other credits, so the checks
        // after linking show they came from the account.
        assertNotEquals(uid, AuthenticationData.getInstance().getUserId());
        assertEquals(1, PlayerStatus.getInstance().getLevelProgress().level());
        assertNotEquals(credits, PlayerStatus.getInstance().getAvailableCredits());

        // Linking Google here switches to the first install's uid and brings its credits and level
        // back.
        second.tap(Player.field(second.screen(), "googleButton"));
        waitFor(second, () -> AccountManager.isLinked(AccountProvider.Google)
                && PlayerStatus.getInstance().getAvailableCredits() == credits);
        assertEquals(uid, AuthenticationData.getInstance().getUserId());
        assertEquals(2, PlayerStatus.getInstance().getLevelProgress().level());

        // a paid purchase of credits, then the settings' sync: the credits reach the account
        second.tap(Navigation.getInstance().bar.counter);
        Array<ShopDialog.Row> rows = Player.field(Player.dialog(), "rows");
        // Marked before the tap, so the purchase the row starts completes as paid.
        BillingClient.markNextPurchasePaid();
        second.tap(rows.first());
        waitFor(second, () -> PlayerStatus.getInstance().getAvailableCredits() > credits);
        DialogManager.getInstance().hideDialog(Player.dialog());
        second.frames(200); // the coins notification leaves the bar
        second.tap(Navigation.getInstance().bar.settingsButton);
        second.tap(Player.field(Player.dialog(), "syncButton"));
        // Done once the stored credits equal the local ones, which the purchase raised above the
        // first install's.
        waitFor(second, () -> ((Number) userData(uid).get("credits")).intValue() == PlayerStatus.getInstance().getAvailableCredits());
    }

    /** A new player signs in with Google from the main menu, completes level 1, and the app goes to the background. */
    private Player signedInAfterALevel() throws Exception {
        Player player = new Player();
        // The app signs a new player in on its own; that uid must stay the same through the Google
        // link, since the sync is read from users/<uid>.
        waitFor(player, () -> AccountManager.getOrCreateInstance().isLoggedIn());
        String uid = AuthenticationData.getInstance().getUserId();
        Actor google = Player.field(player.screen(), "googleButton");
        player.tap(google);
        waitFor(player, () -> GoogleAuthenticationManager.getInstance().hasStoredCredentials());
        // Gives the menu time to hide the Google button after the link.
        player.frames(60);
        assertFalse(google.isVisible());
        assertEquals(CredentialManager.LOCAL_USER_ID, AccountData.getInstance().getProviderId(AccountProvider.Google));
        assertTrue(AccountManager.getOrCreateInstance().isLoggedIn());

        player.play();
        GameManager game = GameManager.getInstance();
        assertTrue(player.screen() instanceof GameScreen);
        // Solves the three words one by one; if the selected word is already filled, tapping the
        // open one selects it.
        for (int open = firstOpen(game); open != -1; open = firstOpen(game)) {
            if (game.slots[game.selectedWord].filled)
                player.tap(game.words[open]);
            Word word = game.words[game.selectedWord];
            for (int i = 0; i < word.text.length(); i++) {
                // Positions already holding a letter are skipped.
                if (word.letters.get(i) != null)
                    continue;
                for (Letter letter : game.getLetterBox().letters)
                    if (letter != null && letter.word == null && letter.character == word.text.charAt(i)) {
                        player.tap(letter);
                        break;
                    }
            }
            player.frames(60);
        }
        assertEquals(2, PlayerStatus.getInstance().getLevelProgress().level());
        // Pausing is what starts the sync checked below; resume puts the app back in the
        // foreground.
        player.activity.getApplicationListener().pause();
        waitFor(player, () -> userData(uid) != null && userData(uid).get("levels") != null);
        Map<String, Object> data = userData(uid);
        assertEquals(2, ((Number) ((Map<?, ?>) data.get("levels")).get("EN")).intValue());
        assertEquals(PlayerStatus.getInstance().getAvailableCredits(), ((Number) data.get("credits")).intValue());
        assertEquals(CredentialManager.LOCAL_USER_ID, data.get("googleId"));
        player.activity.getApplicationListener().resume();
        return player;
    }

    private static int firstOpen(GameManager game) {
        // Three words per level; -1 means every slot is filled and the level is done.
        for (int i = 0; i < 3; i++)
            if (!game.slots[i].filled)
                return i;
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> userData(String uid) {
        return (Map<String, Object>) FirebaseFirestore.getInstance().document("users/" + uid).get().getResult().get("data");
    }

    /** Frames pass until the condition holds (the sign-in's calls answer on other threads). */
    private static void waitFor(Player player, BooleanSupplier condition) throws Exception {
        // At most 200 rounds of 5 frames, 1000 frames in all, before the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
            player.frames(5);
        assertTrue(condition.getAsBoolean());
    }
}
