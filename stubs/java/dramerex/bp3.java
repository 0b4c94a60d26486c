// Stand-in for an obfuscated SDK internal (an app-ops watcher), named by unnamed.TaskRunner; plain, never run by the game.
package dramerex;

import android.content.Context;

import java.util.concurrent.Executor;

public class bp3 {
    public static String[] h;
    public Context b;
    public Executor c;
}
