/*
 * Single-argument function that casts its argument to a diagnostic event and forwards it, with the
 * stored repository, to one of three static repository methods chosen by the construction index: d
 * for 0, c for 1 and e otherwise. It returns whatever that method returns.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import kotlin.jvm.functions.Function1;

public final class DiagnosticEventMapper implements Function1 {
    public final int index;
    public final AndroidDiagnosticEventRepository repository;

    public DiagnosticEventMapper(AndroidDiagnosticEventRepository repository, int index) {
        this.index = index;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        AndroidDiagnosticEventRepository repository = this.repository;
        // The cast comes before the switch, so every index requires a DiagnosticEvent argument or
        // throws ClassCastException.
        DiagnosticEventRequestOuterClass.DiagnosticEvent event = (DiagnosticEventRequestOuterClass.DiagnosticEvent)value;
        switch(index) {
            case 0:
                value = AndroidDiagnosticEventRepository.d(repository, event);
                break;
            case 1:
                value = AndroidDiagnosticEventRepository.c(repository, event);
                break;
            default:
                value = AndroidDiagnosticEventRepository.e(repository, event);
        }

        return value;
    }
}
