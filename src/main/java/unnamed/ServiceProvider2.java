/*
 * Supplies one value per kind through the Firebase Provider interface. Kind 0 gives the shared
 * empty set, 1 a new single-thread scheduled executor, and 2 and 3 the results of GaugeManager.c()
 * and b(). Kind 4 and any other kind give null.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;

public final class ServiceProvider2 implements com.google.firebase.inject.Provider {
    public final int kind;

    @Override
    public Object get() {
        switch (this.kind) {
            default: {
                final Random random = RemoteConfigComponent.j;
                return null;
            }
            case 0: {
                return Collections.EMPTY_SET;
            }
            case 1: {
                // A fresh executor is created on every get call, so each caller receives its own
                // instance to manage and shut down.
                return Executors.newSingleThreadScheduledExecutor();
            }
            case 2: {
                return GaugeManager.c();
            }
            case 3: {
                return GaugeManager.b();
            }
            case 4: {
                return null;
            }
        }
    }

    public ServiceProvider2(final int kind) {
        this.kind = kind;
    }
}
