package dramerex;

import android.content.Context;

import androidx.datastore.core.DataStoreFactory;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() builds a new DataStore; context and scope are read from their holders at call time.
 */
public final class DataStoreProvider implements Provider2 {
    public final ValueHolder contextHolder;
    public final ScopeProvider scopeProvider;

    public DataStoreProvider(ValueHolder valueHolder, ScopeProvider scopeProvider) {
        this.contextHolder = valueHolder;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        return DataStoreFactory.c(DataStoreDefaults.SERIALIZER, null, null, (CoroutineScope) this.scopeProvider.get(), new DataFileFactory((Context) this.contextHolder.value), 6);
    }
}
