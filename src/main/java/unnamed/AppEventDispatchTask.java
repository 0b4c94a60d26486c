/*
 * Sends one app event down one of two reporting paths, chosen by mode. Mode 0 hands the
 * application id and event to GpsAraTriggersManager. Any other mode wraps the event for
 * RemoteServiceWrapper as a CUSTOM_APP_EVENTS batch, under OnDeviceProcessingManager. Each path
 * first checks CrashShieldHandler's set and returns at once if the class it is about to use is in
 * it. A Throwable from the work is handed to CrashShieldHandler with the class that raised it and
 * is not rethrown here.
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AppEventDispatchTask implements Runnable {
    /**
     * Selects the path in run: 0 for the GpsAraTriggersManager call, and any other value for the
     * on-device processing send.
     */
    public final int mode;
    public final String applicationId;
    public final AppEvent appEvent;

    public AppEventDispatchTask(String applicationId, AppEvent appEvent, int mode) {
        this.mode = mode;
        this.applicationId = applicationId;
        this.appEvent = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        AppEvent appEvent = this.appEvent;
        String applicationId = this.applicationId;
        switch (mode) {
            case 0:
                GpsAraTriggersManager gpsAraTriggersManager = GpsAraTriggersManager.a;
                Set set = CrashShieldHandler.a;
                // A class already in this set is skipped entirely, so this event is dropped for
                // this path rather than retried.
                if (set.contains(GpsAraTriggersManager.class)) {
                    return;
                }
                try {
                    GpsAraTriggersManager.a.c(applicationId, appEvent);
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.a(GpsAraTriggersManager.class, throwable);
                    return;
                }
            default:
                OnDeviceProcessingManager onDeviceProcessingManager = OnDeviceProcessingManager.a;
                Set set2 = CrashShieldHandler.a;
                if (set2.contains(OnDeviceProcessingManager.class)) {
                    return;
                }
                try {
                    List events = CollectionsKt.A(appEvent);
                    // RemoteServiceWrapper has its own check, so the send can be skipped even
                    // after the OnDeviceProcessingManager check has passed. Both outcomes end in a
                    // plain return.
                    if (!set2.contains(RemoteServiceWrapper.class)) {
                        try {
                            RemoteServiceWrapper.a.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                            return;
                        } catch (Throwable error) {
                            CrashShieldHandler.a(RemoteServiceWrapper.class, error);
                            return;
                        }
                    }
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.a(OnDeviceProcessingManager.class, throwable);
                    return;
                }
        }
    }
}
