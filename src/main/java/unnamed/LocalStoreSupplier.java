/*
 * Guava Supplier that returns one field of a Firestore LocalStore, picked by kind: field c for
 * kind 0, field g for any other kind. The field is read again on each get() call.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreSupplier implements Supplier {
    // Selects which store component is supplied
    public final int kind;
    public final LocalStore store;

    public LocalStoreSupplier(LocalStore localStore, int kind) {
        this.kind = kind;
        this.store = localStore;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        LocalStore localStore = this.store;
        switch (kind) {
            case 0:
                return localStore.c;
            default:
                return localStore.g;
        }
    }
}
