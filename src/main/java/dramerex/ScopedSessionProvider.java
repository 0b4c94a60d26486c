package dramerex;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() creates a new ScopedSession from the current scope and the settings held at call
 * time.
 */
public final class ScopedSessionProvider implements Provider2 {
    public final ScopeSource scopeSource;
    public final ValueHolder settingsHolder;

    public ScopedSessionProvider(ValueHolder valueHolder, ScopeSource scopeSource) {
        this.scopeSource = scopeSource;
        this.settingsHolder = valueHolder;
    }

    @Override
    public final Object get() {
        return new ScopedSession((CoroutineScope) this.scopeSource.get(), (Settings2) this.settingsHolder.value);
    }
}
