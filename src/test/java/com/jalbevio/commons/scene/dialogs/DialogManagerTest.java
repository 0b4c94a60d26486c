package com.jalbevio.commons.scene.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.assets.Assets;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.AppNotificationPopup;
import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NotificationTask;

/** Dialogs shown, queued and hidden through DialogManager; notifications shown one after another. */
@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    /**
     * Dialogs are looked up by class, so each one needs its own subclass.
     */
    public static class First extends Dialog {
        public void setup() {}
        public String getTitle() { return "First"; }
    }

    public static class Second extends Dialog {
        public void setup() {}
        public String getTitle() { return "Second"; }
    }

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxHarness.assetFiles();
        GdxHarness.headlessGl();
        for (Class<?> c : new Class<?>[] {AppSkin.class, Assets.class, DialogManager.class, AppNotification.class}) GdxTestApp.reset(c);
        // The skin is set up after the resets, so the dialogs use the fresh skin.
        AppSkin.getInstance().setup(Gdx.files.internal("img/skin.xml"));
    }

    @Test
    public void aQueuedDialogShowsWhenTheOpenOneCloses() {
        DialogManager manager = DialogManager.getInstance();
        First first = new First();
        Second second = new Second();
        manager.addDialogs(first, second);
        assertSame(second, manager.getDialog(Second.class));

        manager.showDialog(First.class);
        // A dialog queued while another is open is not shown yet.
        manager.queueDialog(Second.class);
        assertTrue(first.isShown());
        assertFalse(second.isShown());
        // One second is enough for the show animation to reach full scale.
        manager.update(1f);
        assertEquals(1f, first.getScaleX(), 0.001f);

        // isShown turns false at once, but the dialog stays visible until its hide animation ends.
        manager.hideDialog(first);
        assertFalse(first.isShown());
        // Five steps of 0.2 s give one second, which ends the hide and opens the queued dialog on
        // top of dialogStack.
        for (int i = 0; i < 5; i++) manager.update(0.2f);
        assertFalse(first.isVisible());
        assertTrue(second.isShown());
        assertSame(second, manager.dialogStack.peek());
    }

    @Test
    public void notificationsShowOneAfterAnotherAndRepeatsAreDropped() {
        AppNotification notification = AppNotification.getInstance();
        notification.setup(new AppNotificationPopup());
        DialogManager manager = DialogManager.getInstance();
        new NotificationTask(AppNotification.NotificationType.Info, "one", null, 1f).run();
        // An identical second Info "one" is dropped, so only two notifications wait in the queue.
        new NotificationTask(AppNotification.NotificationType.Info, "one", null, 1f).run();
        new NotificationTask(AppNotification.NotificationType.Credits, "two", null, 1f).run();
        assertEquals(2, notification.queue.size);

        // The first update moves the head of the queue into current, styled by its type.
        manager.update(0.1f);
        assertEquals("one", notification.current.text);
        assertSame(notification.getStyle().info, notification.current.style);
        // slide in, stay a second, slide out: then the next one shows
        for (int i = 0; i < 20; i++) manager.update(0.1f);
        assertEquals("two", notification.current.text);
        for (int i = 0; i < 20; i++) manager.update(0.1f);
        // After the last one, current is null and the queue is empty.
        assertNull(notification.current);
        assertEquals(0, notification.queue.size);
    }

    @Test
    public void aNotificationQueuedBeforeThePopupShowsOnceItIsSetUp() {
        AppNotification notification = AppNotification.getInstance();
        // This runs before setup. The notification waits in the queue and shows on the first
        // update after setup.
        new NotificationTask(AppNotification.NotificationType.Info, "early", null, 1f).run();
        notification.setup(new AppNotificationPopup());
        DialogManager.getInstance().update(0.1f);
        assertEquals("early", notification.current.text);
    }
}
