package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * A Callable whose kind picks the work, in the pattern of MultiRoleHandler. Kind 4 (the only one
 * the code builds) applies Remote Config settings, run on the config's executor.
 */
public final class MultiRoleCallable implements Callable {
    /**
     * call ignores kind, so every instance does the kind-4 work.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiRoleCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        // kind 4: the settings are handed to the config; the callable's result is unused
        ((FirebaseRemoteConfig) this.first).setConfigSettingsAsync((FirebaseRemoteConfigSettings) this.second);
        // The returned Task is not waited on, so call can return before the settings apply.
        return null;
    }
}
