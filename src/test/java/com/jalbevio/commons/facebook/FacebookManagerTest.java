package com.jalbevio.commons.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.storage.StorageManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.robovm.pods.Platform;
import org.robovm.pods.PlatformType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookManagerTest {

    private final List<String> events = new ArrayList<>();
    private FacebookManager manager;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(FacebookSettings.class);
        GdxTestApp.reset(FacebookManager.class);
        manager = FacebookManager.getInstance();
        // Each call is recorded as "connected/firstTime", so a test can compare the order of calls
        // as plain strings.
        manager.registerConnectListener((connected, firstTime) -> events.add(connected + "/" + firstTime));
    }

    @Test
    public void onlyTheFirstSavedLoginIsFirstTime() {
        // The second argument marks a saved login. Only the first saved login counts as first
        // time, so the repeat is recorded as "true/false".
        manager.updateLoginState(true, true);
        manager.updateLoginState(true, true);

        assertEquals(List.of("true/true", "true/false"), events);
    }

    @Test
    public void loginWithoutAPlatformServiceFailsAndLogoutEndsAConnection() throws Exception {
        // a platform without a Facebook service (Headless has none; Android has AndroidFacebookService)
        Constructor<Platform> headless = Platform.class.getDeclaredConstructor(PlatformType.class);
        // Platform's constructor and its instance field are private, so they are replaced by
        // reflection with a Headless platform, which has no Facebook service.
        headless.setAccessible(true);
        Field platform = Platform.class.getDeclaredField("instance");
        platform.setAccessible(true);
        platform.set(null, headless.newInstance(PlatformType.Headless));
        // The manager is reset after the swap, so the next getInstance builds it while the
        // Headless platform is in place.
        GdxTestApp.reset(FacebookManager.class);
        manager = FacebookManager.getInstance();
        manager.registerConnectListener((connected, firstTime) -> events.add(connected + "/" + firstTime));
        // Restoring the platform at once keeps the swap out of other tests. The manager built
        // above still has no service.
        GdxTestApp.reset(Platform.class);
        assertNull(manager.service);

        List<String> results = new ArrayList<>();
        manager.login(new FacebookLoginListener() {
            @Override public void onError() { results.add("error"); }
            @Override public void onSuccess(FacebookUserProfile profile, Set permissions) { results.add("success"); }
            @Override public void onCancel() { results.add("cancel"); }
        });

        assertFalse(manager.isLoggedIn());
        assertEquals(List.of("error"), results);
        // A login that fails without a service sends nothing to the connect listeners.
        assertEquals(List.of(), events);           // never connected: nothing to tell

        manager.updateLoginState(true, false);       // an unsaved login is never first time
        manager.logout();
        assertEquals(List.of("true/false", "false/false"), events);
    }
}
