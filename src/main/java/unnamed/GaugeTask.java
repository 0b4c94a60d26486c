/*
 * Captures a GaugeManager, a session id and an application process state so that one of two static
 * GaugeManager methods can be called later with them. Kind 0 calls d, and any other kind calls a.
 * All the work happens in the called method, and any exception from it propagates out of run().
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final GaugeManager manager;
    public final ApplicationProcessState state;
    public final int kind;
    public final String sessionId;

    public GaugeTask(final GaugeManager manager, final String sessionId, final ApplicationProcessState state, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.sessionId = sessionId;
        this.state = state;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final ApplicationProcessState state = this.state;
        final String sessionId = this.sessionId;
        final GaugeManager gaugeManager = this.manager;
        switch (kind) {
            default:
                GaugeManager.a(gaugeManager, sessionId, state);
                break;
            case 0:
                GaugeManager.d(gaugeManager, sessionId, state);
                break;
        }
    }
}
