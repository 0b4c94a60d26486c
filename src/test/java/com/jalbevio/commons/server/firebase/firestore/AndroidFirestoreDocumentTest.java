package com.jalbevio.commons.server.firebase.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.FirebaseFirestore;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountSyncTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;

import unnamed.AccountDataCallback2;

@RunWith(RobolectricTestRunner.class)
public class AndroidFirestoreDocumentTest {

    /**
     * An array lets the lambda store what it is given.
     */
    private final Throwable[] reported = new Throwable[1];
    private FirestoreDocumentSnapshot read;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(AppConfig.class);
        GdxTestApp.reset(AbstractAccountData.class);
        GdxTestApp.reset(FirebaseFirestore.class);
        GdxTestApp.reset(AccountManager.class);
        // The database cache is cleared, so each test gets a fresh default database.
        Firestore.databases.clear();
        // accountClass is private, so it is set by reflection to make newAccountData build
        // TestAccountData.
        Field accountClass = AppConfig.class.getDeclaredField("accountClass");
        accountClass.setAccessible(true);
        accountClass.set(AppConfig.getInstance(), AccountSyncTest.TestAccountData.class.getName());
    }

    @Test
    public void accountDataIsSavedUpdatedAndReadBackThroughTheWrapper() {
        FirestoreDocument document = Firestore.getDefaultDatabase().collection("users").document("u1");
        AccountSyncTest.TestAccountData data = AbstractAccountData.newAccountData();
        data.level = 2;
        document.saveAccountData(data, error -> reported[0] = (Throwable) error);
        // This stays null only if no error reached the callback.
        assertNull(reported[0]);

        HashMap<String, Object> changes = new HashMap<>();
        changes.put("level", 9);
        AccountManager manager = AccountManager.getOrCreateInstance();
        document.updateData(changes, new AccountDataCallback2(manager, 0));
        assertNotNull("a successful update makes the current data the stored baseline", manager.lastStoredData);
        // The listener is called before addListener returns, so read is set without waiting.
        document.addListener((snapshot, error) -> read = snapshot);

        assertTrue(read.exists());
        assertEquals("u1", read.get("id", String.class));
        AccountSyncTest.TestAccountData back = read.get("data", AccountSyncTest.TestAccountData.class);
        assertEquals(9, back.level);
        // Fields not in the update keep their saved values.
        assertEquals("anna", back.nickname);
    }

    @Test
    public void readingAMissingDocumentGivesAnEmptySnapshot() {
        // A missing document still reaches the listener, with a snapshot that does not exist.
        Firestore.getDefaultDatabase().document("users/none").addListener((snapshot, error) -> read = snapshot);
        assertNotNull(read);
        assertFalse(read.exists());
        assertNull(read.get("data", String.class));
    }
}
