// Stand-in for an obfuscated SDK internal (an asset overlay), named by unnamed.TaskRunner; plain, never run by the game.
package dramerex;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

public class ew1 {
    public ViewGroup b;
    public android.widget.FrameLayout c;
    public AtomicBoolean d;
    public View e;
}
