// Stand-in for an obfuscated SDK internal (an app-ops active listener), named by unnamed.TaskRunner; plain, never run by the game.
package dramerex;

import android.app.AppOpsManager;

public class ap3 implements AppOpsManager.OnOpActiveChangedListener {
    public ap3(bp3 watcher) {
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
    }
}
