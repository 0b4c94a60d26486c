package com.elvenex.picwords2.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.notifications.NotificationManager;
import com.jalbevio.commons.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NotificationProvider;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(StorageManager.class);
        // A fresh StorageManager and provider per test, so schedules from other tests are absent.
        NotificationManager.getInstance().setProvider(new NotificationProvider(6));
    }

    @Test
    public void remindersAreScheduledUntilThePermissionIsRefused() {
        long now = System.currentTimeMillis();
        PushNotifications.scheduleReminders();
        long reminder = PushNotifications.getScheduledTime(PushNotification.REMINDER);
        // The reminder lies at least 24 h ahead, with 1 s of slack for the time the call takes.
        assertTrue(reminder >= now + 24L * 3600L * 1000L - 1000L);
        // 0 means not scheduled; scheduleReminders leaves the bonus notification alone.
        assertEquals(0L, PushNotifications.getScheduledTime(PushNotification.BONUS));

        // A refusal clears what is scheduled and blocks any later schedule.
        PushNotifications.handlePermissionResult(false);
        assertEquals(0L, PushNotifications.getScheduledTime(PushNotification.REMINDER));
        PushNotifications.schedule(PushNotification.BONUS, 60f);
        assertEquals(0L, PushNotifications.getScheduledTime(PushNotification.BONUS));
    }
}
