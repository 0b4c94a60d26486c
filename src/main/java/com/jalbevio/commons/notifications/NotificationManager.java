package com.jalbevio.commons.notifications;

import org.robovm.pods.Callback1;

/**
 * Local and push notifications, behind the platform provider the game sets at start.
 */
public final class NotificationManager {
    private static NotificationManager instance;

    /** Told the key of a push notification that opened the app; null if nobody listens. */
    public Callback1<String> delegate;

    private NotificationHandler provider;

    private NotificationManager() {
    }

    public static NotificationManager getInstance() {
        // Created on first use; every caller shares this one instance.
        if (instance == null) {
            instance = new NotificationManager();
        }
        return instance;
    }

    public void setProvider(NotificationHandler provider) {
        // Until the game sets a provider, getProvider and getHandler both return null.
        this.provider = provider;
    }

    public NotificationHandler getProvider() {
        return provider;
    }

    /** The object that schedules and cancels notifications: the provider. */
    public NotificationHandler getHandler() {
        return provider;
    }
}
