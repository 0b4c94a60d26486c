// Stand-in for an obfuscated SDK internal (a view filler), named by unnamed.DispatchRunnable2; plain, never run by the game.
package dramerex;

import android.content.Context;
import android.widget.FrameLayout;

public class dp3 {
    public static void a(Context context, FrameLayout layout, String text) {
    }
}
