/*
 * Runs Firebase Installations work for one FirebaseInstallations instance. Kinds 0 and 1 both just
 * call installations.c(). Any other kind loads the persisted entry, brings it up to date and
 * persists the result with f. It then notifies FID listeners and records the id when needed, and
 * finally routes the outcome either to j with an exception or to k with the entry.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final FirebaseInstallations installations = this.installations;
                Object lock = FirebaseInstallations.m;
                installations.c();
                return;
            }
            case 1: {
                final FirebaseInstallations installations = this.installations;
                Object lock = FirebaseInstallations.m;
                installations.c();
                return;
            }
            default: {
                final FirebaseInstallations installations = this.installations;
                Object lock = FirebaseInstallations.m;
                PersistedInstallationEntry entry = installations.e();
                PersistedInstallationEntry updatedEntry;
                try {
                    final boolean registerError = entry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
                    final boolean unregistered = entry.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED;
                    // Entries in REGISTER_ERROR or UNREGISTERED go through i. Any other entry is
                    // updated through d only when installations.d.a accepts it; otherwise the run
                    // ends with nothing persisted or reported.
                    if (!registerError && !unregistered) {
                        if (!installations.d.a(entry)) {
                            return;
                        }
                        updatedEntry = installations.d(entry);
                    } else {
                        updatedEntry = installations.i(entry);
                    }
                }
                catch (FirebaseInstallationsException e) {
                    // A failed update is reported through j and ends the run before anything is
                    // persisted.
                    installations.j(e);
                    return;
                }
                installations.f(updatedEntry);
                // Both synchronized blocks lock the installations instance itself, so listener
                // notification and the write to field j each happen under that monitor.
                synchronized (installations) {
                    // Notify listeners when a registered entry now carries a new id
                    if (updatedEntry.h() && !TextUtils.isEmpty(updatedEntry.c())
                            && (!TextUtils.equals(entry.c(), updatedEntry.c()) || !entry.h())) {
                        // For example, an old entry whose c() is "abc" with h() true, followed by
                        // a new entry with the same "abc", notifies nobody. A new id "xyz", or the
                        // same id when the old entry's h() was false, calls a() on every listener
                        // in k.
                        for (FidListener listener : (HashSet<FidListener>) installations.k) {
                            listener.a();
                        }
                    }
                }
                if (updatedEntry.h()) {
                    String id = updatedEntry.c();
                    synchronized (installations) {
                        installations.j = id;
                    }
                }
                // The final status decides a single outcome: REGISTER_ERROR, NOT_GENERATED and
                // ATTEMPT_MIGRATION are reported as failures through j, and any other status
                // passes the entry to k.
                if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    installations.j(new FirebaseInstallationsException());
                } else if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.NOT_GENERATED
                        || updatedEntry.f() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                    installations.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.k(updatedEntry);
                }
                return;
            }
        }
    }

    public InstallationTask(final FirebaseInstallations installations, final int kind) {
        this.kind = kind;
        this.installations = installations;
    }
}
