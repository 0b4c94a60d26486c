// Stand-in for an obfuscated SDK internal (a scheduled task), named by unnamed.DispatchRunnable; plain, never run by the game.
package dramerex;

import java.lang.ref.WeakReference;

public class ul2 {
    public WeakReference a;
    public long e;
}
