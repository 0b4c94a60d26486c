/*
 * Lazily created singleton that owns the shared analytics tracker and a queue of deferred actions.
 * initTrackers depends on PrivacyManager consent. The first permitted call builds one combined
 * tracker and chains a Crashlytics logger after the default logger, and later permitted calls
 * reuse both. runOrQueue runs an action only once a screen is showing and a language is set;
 * otherwise it adds the action to pendingActions.
 */
package com.jalbevio.commons.events;

import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.badlogic.gdx.utils.Array;

import org.robovm.pods.Log;
import org.robovm.pods.Logger;
import org.robovm.pods.Platform;
import org.robovm.pods.analytics.EventTracker;
import org.robovm.pods.analytics.FacebookEventTracker;
import org.robovm.pods.analytics.FirebaseEventTracker;

public final class EventManager {

    private static EventManager instance;
    public static EventManager getInstance(){
        if (instance == null){
            instance = new EventManager();
        }
        return instance;
    }

    public EventTracker tracker;
    public final Array<Runnable> pendingActions = new Array<>();

    /**
     * Null actions are ignored and are not queued.
     */
    public final void runOrQueue(Runnable action){
        if (action != null){
            if (ScreenManager.getInstance().getCurrentScreen() != null && Localization.getInstance().language != null) {
                action.run();
            } else {
                pendingActions.add(action);
            }
        }
    }

    public final boolean initTrackers() {
        if (PrivacyManager.getInstance().isTrackingAllowed()) {
            if (tracker == null) {
                // Built only once. If consent is later withdrawn, the tracker stays in place but
                // this method returns false.
                tracker = EventTracker.with(new FirebaseEventTracker(), new FacebookEventTracker(), new AttributionEventTracker());
                // Add crash reporting
                CrashlyticsLogger crashlyticsLogger = Platform.getPlatform().createInstance(null, CrashlyticsLogger.class);
                // Replaces the global logger so messages go both to the default output and to
                // Crashlytics.
                Log.logger = Logger.with(Logger.DEFAULT, crashlyticsLogger);
            }
            return true;
        }
        return false;
    }
}
