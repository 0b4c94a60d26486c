package com.elvenex.picwords2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.screens.SplashScreen;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as on a device: the manifest's launcher activity creates PicWordsGame from
 * app-config.json, the splash hands on to the main menu, and a tap on its play button opens the
 * game screen with a level loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A portrait 480x800 surface, shared by Player and the other tests.
     */
    static final int W = 480, H = 800;

    @Test
    public void splashThenMainMenuThenPlayOpensALevel() throws Exception {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GdxHarness.surface(activity, W, H);
        assertTrue(activity.getApplicationListener() instanceof PicWordsGame);
        // Before any frame has run, the splash is current.
        assertTrue(ScreenManager.getInstance().getCurrentScreen() instanceof SplashScreen);
        // 60 frames of about 20 ms are about 1.2 s, enough for the splash to hand on.
        frames(activity, 60);
        AbstractScreen menu = ScreenManager.getInstance().getCurrentScreen();
        assertTrue(String.valueOf(menu), menu instanceof MainMenuScreen);

        Field f = MainMenuScreen.class.getDeclaredField("playButton");
        f.setAccessible(true);
        Actor play = (Actor) f.get(menu);
        Vector2 p = play.localToStageCoordinates(new Vector2(play.getWidth() / 2, play.getHeight() / 2));
        menu.stage.stageToScreenCoordinates(p);
        tap(activity, p.x, p.y);
        frames(activity, 60);

        AbstractScreen screen = ScreenManager.getInstance().getCurrentScreen();
        assertTrue(String.valueOf(screen), screen instanceof GameScreen);
        GameManager game = GameManager.getInstance();
        assertNotNull(game.levelState);
        // A level always has three words, each with letters.
        for (int i = 0; i < 3; i++) {
            assertNotNull(game.words[i]);
            assertFalse(game.words[i].letters.size == 0);
        }
    }

    /** n frames about 20 ms apart (libGDX takes the frame time from the clock); Android's main looper runs between them. */
    static void frames(AndroidLauncher activity, int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            // The sleep makes the clock-based frame time nonzero; n = 60 is about 1.2 s of game
            // time.
            Thread.sleep(20);
            // Work posted to the main looper runs before each frame, so Android callbacks reach
            // the game.
            shadowOf(Looper.getMainLooper()).idle();
            GdxHarness.frame(activity);
        }
    }

    /** ACTION_DOWN + frame + ACTION_UP + frame on the game's view (screen coordinates, y-down). */
    static void tap(AndroidLauncher activity, float x, float y) throws InterruptedException {
        View view = ((AndroidGraphics) activity.getGraphics()).getView();
        // Both events share the down time t; the up event is stamped 50 ms later.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A frame between down and up, so the game handles the press before the release.
        GdxHarness.frame(activity);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        GdxHarness.frame(activity);
    }
}
