// Stand-in for an obfuscated SDK internal (a network callback), named by unnamed.TaskRunner; plain, never run by the game.
package dramerex;

import android.net.ConnectivityManager;

public class e32 extends ConnectivityManager.NetworkCallback {
    public e32(f32 monitor) {
    }
}
