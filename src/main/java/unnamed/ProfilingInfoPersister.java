/*
 * Writes the profiling trigger for one Crashlytics report to disk when given an Integer trigger
 * value. It builds a ProfilingManagerInfo holding that trigger and serializes it to JSON. The JSON
 * is stored in the report's "profiling-manager-info" file through the coordinator's persistence.
 * An IOException is logged with the report id instead of propagating.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoPersister implements Consumer {
    public final SessionReportingCoordinator coordinator;
    public final String reportId;

    public ProfilingInfoPersister(SessionReportingCoordinator coordinator, String reportId) {
        this.coordinator = coordinator;
        this.reportId = reportId;
    }

    @Override
    public final void accept(Object value) {
        SessionReportingCoordinator coordinator = this.coordinator;
        String reportId = this.reportId;
        // The Consumer is raw, so a value that is not an Integer throws ClassCastException here,
        // before anything is written.
        Integer trigger = (Integer) value;
        CrashlyticsReportPersistence persistence = coordinator.b;
        CrashlyticsReport.ProfilingManagerInfo.Builder infoBuilder = CrashlyticsReport.ProfilingManagerInfo.a();
        CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.Builder triggerBuilder = CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.a();
        triggerBuilder.b(trigger);
        // The trigger is attached to the info builder before the info is built, so the built info
        // carries it.
        infoBuilder.b(triggerBuilder.a());
        CrashlyticsReport.ProfilingManagerInfo info = infoBuilder.a();
        try {
            String json = CrashlyticsReportJsonTransform.a.b(info);
            // The target file is resolved from the report id and the fixed name, and the static g
            // then writes the JSON into it.
            CrashlyticsReportPersistence.g(persistence.b.b(reportId, "profiling-manager-info"), json);
            return;
        } catch (IOException e) {
            // Failure is only logged and accept returns normally, so the caller is not told that
            // the write failed.
            Logger.a.f(new StringBuilder("Could not persist Profiling Manager info ").append(reportId).toString(), e);
            return;
        }
    }
}
