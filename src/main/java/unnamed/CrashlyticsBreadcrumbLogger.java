/*
 * Turns each breadcrumb message into a BreadcrumbWriteTask stamped with a relative time and passes
 * it to b on the CrashlyticsCore's o.a object.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbLogger implements BreadcrumbHandler {
    public final CrashlyticsCore crashlytics;

    public CrashlyticsBreadcrumbLogger(CrashlyticsCore crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    public final void a(final String message) {
        // Time elapsed since the core was started
        final long timestamp = System.currentTimeMillis() - crashlytics.d;

        // The timestamp is fixed at call time, before the task is handed on; with d at 1000 and
        // now at 1500 the task gets 500.
        crashlytics.o.a.b(new BreadcrumbWriteTask(crashlytics, timestamp, message));
    }
}
