package org.robovm.pods.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The Android application and launch activity that the platform classes work on, and the
 * activity events that the launcher hands on to them.
 */
public final class AndroidConfig {

    private static Application application;
    private static Activity launchActivity;
    /**
     * getActivity keeps duplicates out of this list. Both lists are static and live until reset.
     */
    private static final List<ActivityConfigurable> configurables = new ArrayList<>();
    /**
     * Listeners are not checked for duplicates, so a listener registered twice gets each event
     * twice.
     */
    private static final List<ActivityLifecycleListener> listeners = new ArrayList<>();

    private AndroidConfig() {}

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AndroidConfig.application = application;
    }

    public static Activity getLaunchActivity() {
        return launchActivity;
    }

    /**
     * Every configurable that asked for the activity is handed the new one.
     */
    public static void setLaunchActivity(Activity activity) {
        launchActivity = activity;
        // Iterates over a copy, so a configurable may register another during the call without a
        // ConcurrentModificationException.
        for (ActivityConfigurable configurable : new ArrayList<>(configurables)) {
            configurable.setActivity(activity);
        }
    }

    /**
     * Returns the launch activity and hands the configurable each later one.
     */
    public static Activity getActivity(ActivityConfigurable configurable) {
        // Each configurable is kept once, so it is handed each activity only once.
        if (!configurables.contains(configurable)) {
            configurables.add(configurable);
        }
        // This may be null before the launcher sets an activity; the configurable still gets each
        // later one.
        return launchActivity;
    }

    public static void registerActivityLifecycleListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
    }

    /**
     * Forgets the activity, the configurables and the listeners of an earlier launch.
     */
    public static void reset() {
        // Without this, a relaunch would hand its activities to the stores and listeners of the
        // earlier launch.
        launchActivity = null;
        configurables.clear();
        listeners.clear();
    }

    public static void onActivityResult(int request, int response, Intent data) {
        for (ActivityLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onActivityResult(request, response, data);
        }
    }

    public static void onDestroy() {
        for (ActivityLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy();
        }
    }

    /**
     * A resumed launch activity is handed again to the configurables.
     */
    public static void onResume() {
        setLaunchActivity(launchActivity);
    }
}
