/*
 * One Function type with two behaviours picked by kind: kind 0 treats target as a session Event
 * and the argument as ProfilingManagerInfo, and any other kind treats target as a Map and looks
 * the argument up as a String key.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Map;
import java.util.function.Function;

public final class CrashlyticsReportFunction implements Function {
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    // Rebuilds the event with the profiling info set on its execution
                    CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event) target;
                    CrashlyticsReport.ProfilingManagerInfo info = (CrashlyticsReport.ProfilingManagerInfo) obj;
                    // Builders come from the event, its application and that application's
                    // execution, and are filled innermost first, because each outer builder takes
                    // the value built by the one inside it.
                    CrashlyticsReport.Session.Event.Builder eventBuilder = event.h();
                    CrashlyticsReport.Session.Event.Application.Builder applicationBuilder = event.b().i();
                    CrashlyticsReport.Session.Event.Application.Execution.Builder executionBuilder = event.b().f().h();
                    executionBuilder.e(info);
                    applicationBuilder.f(executionBuilder.a());
                    eventBuilder.b(applicationBuilder.a());
                    return eventBuilder.a();
                }
            default:
                Map map = (Map) target;
                String str = (String) obj;
                // Returns null when the key is absent or maps to null, as Map.get does.
                return map.get(str);
        }
    }

    public CrashlyticsReportFunction(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
