package com.jalbevio.commons.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.server.firebase.firestore.Firestore;
import com.jalbevio.commons.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {

    /** A game's account data: one counted and one plain field besides the common ones. */
    public static class TestAccountData extends AbstractAccountData<TestAccountData> {
        /**
         * NOT_EQUAL: any difference counts as a change, unlike the BIGGER rule that purchases
         * follows.
         */
        @AccountDataComparison(AccountDataComparison.ComparisonType.NOT_EQUAL)
        public int level;
        public String nickname = "anna";

        private TestAccountData() {
        }
    }

    private AccountManager manager;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        // Every singleton the account path touches is cleared so no state leaks in from a previous
        // test. The Firestore databases are static too.
        for (Class<?> type : new Class<?>[]{AppConfig.class, AbstractAccountData.class, AccountManager.class,
                AuthenticationData.class, StorageManager.class, CommonsData.class, FirebaseFirestore.class, FirebaseAuth.class}) {
            GdxTestApp.reset(type);
        }
        Firestore.databases.clear();
        Field accountClass = AppConfig.class.getDeclaredField("accountClass");
        accountClass.setAccessible(true);
        // The binary name of the nested class, so newAccountData() creates TestAccountData.
        accountClass.set(AppConfig.getInstance(), TestAccountData.class.getName());

        manager = AccountManager.getOrCreateInstance();
        // diff() keeps its result only when a changed field is in this list. With "unknown"
        // instead of "level", the same changes below give an empty map.
        manager.excludedFields = Arrays.asList("level");
    }

    @Test
    public void diffReportsChangedFieldsByTheirComparisonRule() throws Exception {
        TestAccountData last = AbstractAccountData.newAccountData();
        TestAccountData current = AbstractAccountData.newAccountData();
        last.purchases = 3;
        current.purchases = 2;      // BIGGER: a drop is no change
        current.level = 4;          // NOT_EQUAL
        current.nickname = "bob";   // plain field: equals

        // Worked case: purchases 3 to 2 is no change under BIGGER, while level 0 to 4 and nickname
        // anna to bob are changes, so there are two entries.
        HashMap changes = manager.diff(last, current);
        assertEquals(2, changes.size());
        assertEquals(4, changes.get("level"));
        assertEquals("bob", changes.get("nickname"));

        manager.excludedFields = Arrays.asList("unknown");
        assertTrue("no listed field compared: the diff is dropped", manager.diff(last, current).isEmpty());
    }

    @Test
    public void storeDataUploadsOnlyTheChangedFieldsToTheUsersDocument() throws Exception {
        // The email doubles as the password.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@localhost", "a@localhost");
        AuthenticationData auth = AuthenticationData.getInstance();
        auth.setUserId("user-1");
        auth.setUserToken("token-1");

        manager.pushInitialData();   // the whole account becomes the users document and the baseline
        DocumentReference document = FirebaseFirestore.getInstance().document("users/user-1");
        Map<String, Object> data = (Map<String, Object>) document.get().getResult().get("data");
        assertNotNull(data);
        assertEquals("anna", data.get("nickname"));
        assertEquals("user-1", document.get().getResult().get("id"));

        Map<String, Object> elsewhere = new HashMap<>();
        elsewhere.put("data.nickname", "changed-elsewhere");
        // Changes nickname on the server only. The local copy still equals the baseline, so
        // storeData must leave it alone.
        document.update(elsewhere);

        TestAccountData current = AbstractAccountData.getInstance();
        current.level = 7;
        manager.storeData(true, true);

        // The level is read back from the document as a double, 7.0.
        assertEquals(7.0, document.get().getResult().get("data.level"));
        assertEquals("unchanged fields are not sent", "changed-elsewhere", document.get().getResult().get("data.nickname"));
        // After a store, the stored data is the new baseline, so level no longer differs.
        assertFalse(manager.diff(manager.lastStoredData, current).containsKey("level"));
    }
}
