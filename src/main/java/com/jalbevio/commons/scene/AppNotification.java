package com.jalbevio.commons.scene;

import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

/**
 * The notification queue. NotificationTask queues, DialogManager.update shows the first queued
 * notification in the view whenever none is current, and the view's end clears current.
 */
public class AppNotification {
    private static AppNotification instance;

    public static AppNotification getInstance() {
        if (instance == null) instance = new AppNotification();
        return instance;
    }

    /** How a notification looks: its ordinal picks the popup style's background. */
    public enum NotificationType {
        Credits, Info, Warning
    }

    /** One queued notification. */
    public static class NotificationData {
        public String text;
        public float duration;
        public Runnable action;
        /** The background of the popup, one of the popup style's info, warning or credits. */
        public Drawable style;

        /** Equal text, style and duration: the same notice again. */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NotificationData)) return false;
            NotificationData d = (NotificationData) o;
            // The action isn't compared, so the same text with another action counts as a repeat;
            // durations must match exactly.
            return duration == d.duration && style == d.style && (text == null ? d.text == null : text.equals(d.text));
        }

        @Override
        public int hashCode() {
            // Hashes the text only, which equal objects always share.
            return text == null ? 0 : text.hashCode();
        }
    }

    public AppNotificationPopup view;
    public final Array<NotificationData> queue = new Array<>();
    /** The notification on show, null when none is. */
    public NotificationData current;
    public long lastQueueTime;

    /** Shows the notifications in this popup, above the dialogs. */
    public void setup(AppNotificationPopup view) {
        // A second setup replaces the old popup on the stage.
        if (this.view != null) this.view.remove();
        this.view = view;
        // Hidden and parked above the top until the first notification.
        view.setVisible(false);
        DialogManager.getInstance().stage.addActor(view);
        view.layout();
    }

    /** Before setup there is no popup yet: a notification queued then gets its background when shown. */
    public AppNotificationPopup.AppNotificationPopupStyle getStyle() {
        // A fresh style's drawables are null, so such a notification keeps a null style and the
        // popup shows the info background.
        return view != null ? view.getStyle() : new AppNotificationPopup.AppNotificationPopupStyle();
    }
}
