package com.jalbevio.commons.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.elvenex.picwords2.PicWordsGame;
import com.elvenex.picwords2.scene.AppNavigationBar;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.assets.Assets;
import com.jalbevio.commons.scene.dialogs.DialogManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens change through ScreenManager with a transition; the back key pops only through a touchable bar. */
@RunWith(RobolectricTestRunner.class)
public class ScreenManagerTest {

    public static class First extends AbstractScreen {
        public void setupStage() {}
        public boolean displaysNavigationBar() { return false; }
    }

    public static class Second extends AbstractScreen {
        public void setupStage() {}
        public boolean displaysNavigationBar() { return false; }
    }

    /**
     * The real game hosts the screens, so game.getScreen() shows which screen is active.
     */
    private final PicWordsGame game = new PicWordsGame();
    private First first;
    private Second second;
    private int started;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxHarness.assetFiles();
        GdxHarness.headlessGl();
        for (Class<?> c : new Class<?>[] {AppSkin.class, Assets.class, DialogManager.class, ScreenManager.class, Navigation.class})
            GdxTestApp.reset(c);
        AppSkin.getInstance().setup(Gdx.files.internal("img/skin.xml"));
        ScreenManager manager = ScreenManager.getInstance();
        manager.create(game);
        manager.addScreens(first = new First(), second = new Second());
        // Counts listener calls. The showScreen below happens before any test body and is not
        // counted, so the first push gives 1.
        manager.transitioner.addListener(screen -> started++);
        manager.showScreen(First.class);
    }

    @Test
    public void pushEndsOnTheNewScreenAndTellsTheListenerOnce() {
        ScreenManager manager = ScreenManager.getInstance();
        assertSame(first, game.getScreen());

        // With INSTANT the change ends inside push, and no update is needed.
        assertSame(second, manager.push(Second.class, Transition.INSTANT));
        assertSame(second, game.getScreen());
        assertSame(second, manager.getCurrentScreen());
        assertEquals(1, started);

        // pop also ends at once and calls the listener once more.
        manager.pop();
        assertSame(first, game.getScreen());
        assertEquals(2, started);
    }

    @Test
    public void backKeyPopsOnlyThroughATouchableBar() {
        ScreenManager manager = ScreenManager.getInstance();
        // The bar is set up before the push, so the back key on Second goes through it.
        Navigation.getInstance().setup(new AppNavigationBar());
        manager.push(Second.class, Transition.INSTANT);

        // While the bar is not touchable, the back key leaves the screen as it is.
        Navigation.getInstance().bar.setTouchable(Touchable.disabled);
        second.keyDown(Input.Keys.BACK);
        assertSame(second, manager.getCurrentScreen());

        Navigation.getInstance().bar.setTouchable(Touchable.enabled);
        second.keyDown(Input.Keys.BACK);
        assertSame(first, manager.getCurrentScreen());
    }
}
