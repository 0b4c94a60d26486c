// Stand-in for an obfuscated SDK internal (a parameter contributor), named by unnamed.DispatchRunnable3; plain, never run by the game.
package dramerex;

import java.util.HashMap;

public interface dj3 {
    void a(HashMap parameters);
}
