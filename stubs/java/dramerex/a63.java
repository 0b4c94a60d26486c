// Stand-in for an obfuscated SDK internal (an input-event consumer), named by unnamed.DispatchRunnable2; plain, never run by the game.
package dramerex;

import android.view.InputEvent;

public class a63 {
    public void b(InputEvent event) {
    }

    public ub3 g;

    public void a(java.util.HashMap parameters) {
    }
}
