package com.elvenex.picwords2.notifications;

/**
 * The game's local notifications, each with the key it is scheduled and cancelled under. Opening one of the first two (the bonus and the daily
 * reminder) starts the bonus screen when the bonus is ready.
 */
public enum PushNotification {
    /**
     * The delay is 0, so scheduleReminders leaves the time that schedule set.
     */
    BONUS("bonus", 0f),
    /**
     * One day (86400 s) after leaving.
     */
    REMINDER("reminder", 24f * 3600f),
    /**
     * One week (604800 s) after leaving.
     */
    WEEKLY_REMINDER("weekly_reminder", 7f * 24f * 3600f);

    public final String key;
    /** Seconds after the app was left that a reminder comes; 0 for notifications with their own time. */
    public final float reminderDelay;

    PushNotification(String key, float reminderDelay) {
        this.key = key;
        this.reminderDelay = reminderDelay;
    }

}
