package com.elvenex.picwords2;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.scene.dialogs.DialogManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings' sign-out, from the started game: with Google linked, the Google button asks for
 * confirmation, and the confirm button (CompatDispatcher as the button listener) unlinks it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSignOutTest {

    @Test
    public void confirmingSignOutUnlinksTheProvider() throws Exception {
        // Started without Player, so the singletons and the billing record are not reset here.
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GdxHarness.surface(activity, StartTest.W, StartTest.H);
        StartTest.frames(activity, 60);
        // Linked after the start, so the settings dialog opens already showing Google as linked.
        AccountManager.addLinkedProvider(AccountProvider.Google);
        DialogManager dialogs = DialogManager.getInstance();
        SettingsDialog settings = (SettingsDialog) dialogs.showDialog(SettingsDialog.class);
        StartTest.frames(activity, 30);

        // The field is looked up only on the class passed in, so that class must be the one that
        // declares it.
        tap(activity, field(SettingsDialog.class, settings, "googleButton"));
        StartTest.frames(activity, 30);
        // The Google button's confirmation lies on top of the dialog stack.
        DialogManager.AlertDialog confirm = (DialogManager.AlertDialog) dialogs.dialogStack.peek();
        // Still linked until the sign-out is confirmed.
        assertTrue(AccountManager.isLinked(AccountProvider.Google));

        tap(activity, field(DialogManager.AlertDialog.class, confirm, "buttonRight"));
        StartTest.frames(activity, 30);
        assertFalse(AccountManager.isLinked(AccountProvider.Google));
        // contains(..., true) compares by identity, so only this exact confirmation dialog must be
        // gone.
        assertFalse(dialogs.dialogStack.contains(confirm, true));
    }

    /**
     * Only the given type's own declared fields are searched, not its superclasses.
     */
    private static Actor field(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return (Actor) f.get(owner);
    }

    /**
     * No frames run after the tap; the caller runs them.
     */
    private static void tap(AndroidLauncher activity, Actor actor) throws Exception {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(p);
        StartTest.tap(activity, p.x, p.y);
    }
}
