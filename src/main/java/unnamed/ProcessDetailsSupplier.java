/*
 * Supplies process data from a ProcessDataManagerImpl only when invoked: kind 0 reads the value
 * held in the manager's e and returns its a field, and any other kind passes the manager's a to
 * ProcessDetailsProvider.b.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessDetailsSupplier implements Function0 {
    public final int kind;
    public final ProcessDataManagerImpl manager;

    public ProcessDetailsSupplier(ProcessDataManagerImpl processDataManagerImpl, int i) {
        this.kind = i;
        this.manager = processDataManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value from e is cast to ProcessDetails, so any other type there fails with
                // ClassCastException at invoke time.
                return ((ProcessDetails) this.manager.e.getValue()).a;
            default:
                return ProcessDetailsProvider.b(this.manager.a);
        }
    }
}
