// Stand-in for an obfuscated SDK internal (a network monitor), named by unnamed.TaskRunner; plain, never run by the game.
package dramerex;

import android.content.Context;

public class f32 {
    public Context a;
}
