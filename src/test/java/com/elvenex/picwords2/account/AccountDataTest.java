package com.elvenex.picwords2.account;

import static org.junit.Assert.assertEquals;

import com.elvenex.picwords2.status.PlayerStatus;
import com.google.gson.Gson;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account data that comes back from the server: whose credits count, and levels never go back. */
@RunWith(RobolectricTestRunner.class)
public class AccountDataTest {

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxHarness.assetFiles();
        // Each singleton is reset so stored data from earlier tests does not leak into this one.
        for (Class<?> type : new Class<?>[]{AppConfig.class, StorageManager.class, CommonsData.class, AccountManager.class,
                AbstractAccountData.class, PlayerStatus.class}) {
            GdxTestApp.reset(type);
        }
    }

    @Test
    public void serverGivesBackCreditsChangedElsewhereAndFurtherLevels() throws Exception {
        Gson gson = new Gson();
        PlayerStatus status = PlayerStatus.getInstance();
        AccountData account = AccountData.getInstance();
        int stored = status.getAvailableCredits();
        // What this device last stored: the same credits it holds now.
        AccountManager.getOrCreateInstance().lastStoredData = gson.fromJson("{credits:" + stored + "}", AccountData.class);
        // After this, local credits are stored + 20, and the server's copy still shows stored.
        status.addCredits(20); // earned on this device since its last store

        // The server's credits match lastStoredData, so the local +20 stays, while level 3 is
        // taken from the server.
        account.updateFromServer(gson.fromJson("{credits:" + stored + ",levels:{EN:3}}", AccountData.class));
        // The update is applied on the game thread, so that thread is drained before the asserts.
        GdxTestApp.drainGameThread();
        assertEquals("the server holds what this device stored: its own credits stay", stored + 20, status.getAvailableCredits());
        assertEquals(3, status.getLevelProgress(Language.EN).level());

        // 900 differs from what was stored, so the server's credits win; level 2 is below the
        // local 3, so 3 stays.
        account.updateFromServer(gson.fromJson("{credits:900,levels:{EN:2}}", AccountData.class));
        GdxTestApp.drainGameThread();
        assertEquals("changed on another device", 900, status.getAvailableCredits());
        assertEquals("a level is not taken back", 3, status.getLevelProgress(Language.EN).level());
    }
}
