package com.elvenex.picwords2.notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elvenex.picwords2.AndroidLauncher;
import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.screens.bonus.BonusScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/** Reminders as the device shows them: set when the player leaves, cleared on return; a notification opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    @Test
    public void pauseSchedulesRemindersResumeClearsThemAndTheBonusNotificationOpensTheBonus() throws Exception {
        Player player = new Player();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowNotificationManager shown = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        player.activity.getApplicationListener().pause();
        // Pausing sets two alarms.
        assertEquals(2, alarms.getScheduledAlarms().size());       // the daily and the weekly reminder
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The earliest alarm is at least 23 h ahead.
        assertTrue(next.triggerAtTime >= System.currentTimeMillis() + 23L * 3600L * 1000L);
        next.operation.send();                                       // it goes off
        // Idling the main looper lets the fired alarm post its notification.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shown.getAllNotifications().get(0);
        // Tapping the notification opens AndroidLauncher with the reminder's notification_id.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("reminder", open.getStringExtra("notification_id"));
        assertEquals(AndroidLauncher.class.getName(), open.getComponent().getClassName());

        // Resuming cancels both alarms and removes any shown notification.
        player.activity.getApplicationListener().resume();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(shown.getAllNotifications().isEmpty());

        // The intent constructor does not require the main menu; the "bonus" extra leads to the
        // bonus screen.
        player = new Player(false, new Intent(app, AndroidLauncher.class).putExtra("notification_id", "bonus"));
        assertTrue(String.valueOf(player.screen()), player.screen() instanceof BonusScreen);
    }
}
