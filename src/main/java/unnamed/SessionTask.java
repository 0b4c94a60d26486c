/*
 * Runnable with two constructors that store different data in the same three fields and set index
 * to match. Index 0 updates the shared session in ActivityLifecycleTracker.g for an event at the
 * given time, and index 1 forwards an n5, a thread and a timestamp to n5.a. The session path
 * starts a session when none exists and replaces it when the gap since its last event exceeds the
 * fetched timeout. Otherwise it counts gaps over one second. It then stores the event time and
 * calls the session's a.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.appevents.internal.SessionLogger;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

public final class SessionTask implements Runnable {
    public final int index;
    public final long timestamp;
    public final Object context;
    public final Object appId;

    public SessionTask(long timestamp, String name, Context appContext) {
        this.index = 0;
        this.timestamp = timestamp;
        this.context = name;
        this.appId = appContext;
    }

    @Override
    public final void run() {
        switch(this.index) {
            case 0: {
                long time = this.timestamp;
                String name = (String)this.context;
                Context appContext = (Context)this.appId;
                String tag = ActivityLifecycleTracker.a;
                SessionInfo session = ActivityLifecycleTracker.g;
                Long lastTime = null;
                if (session != null) {
                    // lastTime is read before any replacement, so the gap is measured against the
                    // previous session's last event time, which may be null even when a session
                    // exists; in that case neither branch below runs.
                    lastTime = session.b;
                }

                if (ActivityLifecycleTracker.g == null) {
                    ActivityLifecycleTracker.g = new SessionInfo(time, null);
                    SessionLogger.a(appContext, name, ActivityLifecycleTracker.i);
                } else if (lastTime != null) {
                    long elapsed = time - lastTime;
                    FetchedAppSettings settings = FetchedAppSettingsManager.b(FacebookSdk.b());
                    // Without fetched settings the timeout defaults to 60 seconds. The setting is
                    // in seconds and is compared against milliseconds, so a 60 s timeout with a
                    // 75000 ms gap logs the old session and starts a new one.
                    long timeoutSeconds = 60L;
                    if (settings != null) {
                        timeoutSeconds = settings.b;
                    }

                    if (elapsed > timeoutSeconds * 1000L) {
                        SessionLogger.c(name, ActivityLifecycleTracker.g, ActivityLifecycleTracker.i);
                        SessionLogger.a(appContext, name, ActivityLifecycleTracker.i);
                        ActivityLifecycleTracker.g = new SessionInfo(time, null);
                    } else if (elapsed > 1000L) {
                        SessionInfo active = ActivityLifecycleTracker.g;
                        if (active != null) {
                            // Gaps over 1000 ms but within the timeout increment the session's d
                            // counter; gaps of one second or less change nothing here.
                            ++active.d;
                        }
                    }
                }

                SessionInfo current = ActivityLifecycleTracker.g;
                if (current != null) {
                    current.b = time;
                }

                current = ActivityLifecycleTracker.g;
                if (current != null) {
                    current.a();
                }
                break;
            }
            default:
                com.applovin.impl.n5.a((com.applovin.impl.n5)this.context, (Thread)this.appId, this.timestamp);
        }

    }

    public SessionTask(com.applovin.impl.n5 owner, Thread thread, long timestamp) {
        this.index = 1;
        this.context = owner;
        this.appId = thread;
        this.timestamp = timestamp;
    }
}
