package com.elvenex.picwords2;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/** A player's steps for job tests: start the app to the main menu, tap actors, let frames pass. */
public class Player {
    /**
     * The activity this player started; each new Player builds a fresh one.
     */
    public final AndroidLauncher activity;

    /** Starts the launcher activity for a new player (no purchases in the billing record) and waits on the splash until the main menu shows. */
    public Player() throws Exception {
        this(false);
    }

    /** As above; with keepPurchases the billing record of the test so far stays (a reinstall). */
    public Player(boolean keepPurchases) throws Exception {
        this(keepPurchases, null);
        // Only the constructors without an intent require the main menu; a launch intent can lead
        // to another screen.
        assertTrue(screen() instanceof MainMenuScreen);
    }

    /** As above, launched with the intent (the extras a notification or a link gives), to the screen the launch leads to. */
    public Player(boolean keepPurchases, android.content.Intent launch) throws Exception {
        // Reset before the activity is built, so billing starts from an empty record.
        if (!keepPurchases)
            com.android.billingclient.api.BillingClient.reset();
        // a new player: the game's own singletons from an earlier test go (the stored data is fresh)
        for (Class<?> c : new Class<?>[] {com.elvenex.picwords2.status.PlayerStatus.class, com.elvenex.picwords2.status.Settings.class,
                com.elvenex.picwords2.screens.game.GameManager.class, com.elvenex.picwords2.level.LevelManager.class,
                com.elvenex.picwords2.level.ChapterManager.class, com.elvenex.picwords2.social.SocialManager.class}) {
            // Every listed class must declare a static field named "instance", or getDeclaredField
            // throws and the constructor fails; set(null, null) only works on a static field.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(AndroidLauncher.class, launch).setup().get();
        // The surface must exist before any frame runs; it is the same 480x800 size StartTest
        // uses.
        GdxHarness.surface(activity, StartTest.W, StartTest.H);
        // 60 frames of about 20 ms give the splash about 1.2 s of game time to hand on to the
        // menu.
        frames(60);
    }

    public AbstractScreen screen() {
        return ScreenManager.getInstance().getCurrentScreen();
    }

    public void frames(int n) throws InterruptedException {
        StartTest.frames(activity, n);
    }

    /** A tap on the actor's centre through the game's view, then 30 frames. */
    public void tap(Actor actor) throws InterruptedException {
        tap(actor, 30);
    }

    /** A tap on the actor's centre, then n frames. */
    public void tap(Actor actor, int n) throws InterruptedException {
        // The centre is mapped from actor-local to stage to screen coordinates (y-down), which is
        // what StartTest.tap expects.
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(p);
        StartTest.tap(activity, p.x, p.y);
        frames(n);
    }

    /** The device's back key on the game's view, then n frames. */
    public void back(int n) throws InterruptedException {
        // Back is sent as a down/up pair, as a device key press would be.
        android.view.View view = ((com.badlogic.gdx.backends.android.AndroidGraphics) activity.getGraphics()).getView();
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        frames(n);
    }

    /** The dialog on top, or null. */
    public static com.jalbevio.commons.scene.dialogs.Dialog dialog() {
        com.badlogic.gdx.utils.Array<?> stack = com.jalbevio.commons.scene.dialogs.DialogManager.getInstance().dialogStack;
        // peek() is the last element pushed, so the top dialog.
        return stack.size == 0 ? null : (com.jalbevio.commons.scene.dialogs.Dialog) stack.peek();
    }

    /** A private widget field of a screen or dialog, as found on it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // The search walks from the runtime class up through its superclasses; the first class
        // that declares the name wins, so a subclass field hides one of the same name higher up.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** The text that a label, or a text button's label, shows. */
    public static String text(Actor actor) {
        // An actor that is neither a Label nor a TextButton causes a ClassCastException.
        return ((Label) (actor instanceof TextButton ? ((TextButton) actor).getLabel() : actor)).getText().toString();
    }

    /** Whether the actor has a size and lies inside its parent. */
    public static boolean laidOut(Actor actor) {
        // Coordinates are in the parent's space, so the actor must have a parent; one without a
        // parent causes a NullPointerException.
        return actor.getWidth() > 0 && actor.getHeight() > 0 && actor.getX() >= 0 && actor.getY() >= 0
                && actor.getRight() <= actor.getParent().getWidth() && actor.getTop() <= actor.getParent().getHeight();
    }

    /** Solves the game screen's level: taps each open word, then the pool letters that spell it. */
    public void solveLevel() throws Exception {
        com.elvenex.picwords2.screens.game.GameManager game = com.elvenex.picwords2.screens.game.GameManager.getInstance();
        // A level has three words; words whose slot is already filled are skipped.
        for (int w = 0; w < 3; w++) {
            if (game.slots[w].filled)
                continue;
            // The word is tapped only when another word is selected.
            if (game.selectedWord != w)
                tap(game.words[w]);
            com.elvenex.picwords2.screens.game.Word word = game.words[w];
            for (int i = 0; i < word.text.length(); i++) {
                // The pool is read again for every letter because taps change it; entries can be
                // null.
                com.badlogic.gdx.utils.Array<com.elvenex.picwords2.screens.game.Letter> pool = game.getLetterBox().letters;
                // The inner loop stops once position i holds a letter, so each position takes one
                // tap even when a character repeats.
                for (int p = 0; p < pool.size && word.letters.get(i) == null; p++) {
                    if (pool.get(p) != null && pool.get(p).character == word.text.charAt(i))
                        tap(pool.get(p), 12);
                }
            }
            // Sixty frames let the finished word settle before its slot is checked; the word's
            // text is the failure message.
            frames(60);
            assertTrue(word.text, game.slots[w].filled);
        }
    }

    /** Taps the main menu's play button: the game screen opens with the current level. */
    public void play() throws Exception {
        // playButton is a private field of the main menu screen.
        tap(field(screen(), "playButton"));
        frames(30);
    }
}
