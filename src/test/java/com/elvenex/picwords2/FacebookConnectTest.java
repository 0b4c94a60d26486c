package com.elvenex.picwords2;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;
import com.elvenex.picwords2.status.PlayerStatus;
import com.facebook.login.LoginManager;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookSettings;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main menu's Facebook button, from the started game: the platform's Facebook service signs
 * the local user in, and the connect reward is paid on the first connect only.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookConnectTest {

    @Test
    public void facebookButtonConnectsTheLocalUserAndPaysTheRewardOnce() throws Exception {
        // Started through the activity like the real app, so the menu is reached by its own first
        // frames.
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GdxHarness.surface(activity, StartTest.W, StartTest.H);
        // Sixty frames take the start to the main menu.
        StartTest.frames(activity, 60);
        AbstractScreen menu = ScreenManager.getInstance().getCurrentScreen();
        assertTrue(String.valueOf(menu), menu instanceof MainMenuScreen);
        // the first showing places the play, Connect and Google buttons apart, one below the other
        Actor play = Player.field(menu, "playButton"), connect = Player.field(menu, "facebookButton"), google = Player.field(menu, "googleButton");
        // libGDX's y grows upward: each button's top lies at or below the bottom of the one above,
        // so they do not overlap.
        assertTrue(connect.getTop() <= play.getY() && google.getTop() <= connect.getY());
        FacebookManager facebook = FacebookManager.getInstance();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        try {
            tapFacebook(activity, menu);
            assertTrue(facebook.isLoggedIn());
            assertEquals(LoginManager.LOCAL_USER_ID, facebook.getUserProfile().getId());
            assertTrue(FacebookSettings.getInstance().isRegistered());
            int reward = Earnable.FacebookConnect.getCredits();
            assertEquals(credits + reward, PlayerStatus.getInstance().getAvailableCredits());

            facebook.logout();
            assertFalse(facebook.isLoggedIn());
            // After logout a second connect signs in again but pays nothing more.
            tapFacebook(activity, menu);
            assertTrue(facebook.isLoggedIn());
            assertEquals(credits + reward, PlayerStatus.getInstance().getAvailableCredits());
        } finally {
            // the SDK stand-in keeps its session in static state
            facebook.logout();
        }
    }

    private static void tapFacebook(AndroidLauncher activity, AbstractScreen menu) throws Exception {
        Field f = MainMenuScreen.class.getDeclaredField("facebookButton");
        f.setAccessible(true);
        Actor button = (Actor) f.get(menu);
        // The button's centre in stage coordinates; the hit test checks nothing covers it before a
        // real tap is sent.
        Vector2 p = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        assertTrue(menu.stage.hit(p.x, p.y, true).isDescendantOf(button));
        // Converted to screen coordinates because the tap goes through the activity's input like a
        // finger.
        menu.stage.stageToScreenCoordinates(p);
        StartTest.tap(activity, p.x, p.y);
        // Ten frames let the login and the reward run.
        StartTest.frames(activity, 10);
    }
}
