/*
 * Adapter that passes breadcrumb handlers and analytics event bundles to an
 * AnalyticsDeferredProxy. Handler registration runs while holding the proxy's monitor, so the
 * disabled-source check and the call on the current source happen under that one lock. Event
 * bundles go straight to the proxy's logger in field b without locking.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class AnalyticsDeferredLogger implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

	@Override
	public void a(BreadcrumbHandler bh) {
		AnalyticsDeferredProxy defProx = proxy;
		AnalyticsDeferredProxy monitor = defProx;
		synchronized (monitor) {
			BreadcrumbSource realDep = defProx.c;
			if (realDep instanceof DisabledBreadcrumbSource) {
				// keep the handler until a real breadcrumb source is available
				defProx.d.add(bh);
			}

			AnalyticsDeferredProxy realProx = defProx;
			BreadcrumbSource realDep2 = realProx.c;
			// This call runs even when the source is disabled, so the handler is passed to that
			// source as well as queued in d.
			realDep2.a(bh);
			return;
		}
	}

	@Override
	public void c(Bundle bundle) {
		AnalyticsDeferredProxy proxy2 = proxy;
		AnalyticsEventLogger deferred = proxy2.b;
		Bundle event = bundle;
		AnalyticsEventLogger realTool = deferred;
		realTool.c(event);
	}

	public AnalyticsDeferredLogger(AnalyticsDeferredProxy proxy) {
		this.proxy = proxy;
	}
}
