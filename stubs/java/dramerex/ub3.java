// Stand-in for an obfuscated SDK internal (a registry of parameter contributors), named by unnamed.DispatchRunnable3; plain, never run by the game.
package dramerex;

import java.util.HashSet;
import java.util.Set;

public class ub3 {
    public Set<dj3> a = new HashSet<>();
}
