// Stand-in for Remote Config's activate continuation (a merged unnamed class of the SDK, missing
// from the sources); plain, never run by the game.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigContinuation implements Continuation {
    public ConfigContinuation(FirebaseRemoteConfig config) {
    }

    @Override
    public Object then(Task task) {
        return Boolean.FALSE;
    }
}
