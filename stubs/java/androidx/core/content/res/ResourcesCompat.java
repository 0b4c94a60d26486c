// Stand-in for androidx.core's ResourcesCompat (R8 names); plain, never run by the game.
package androidx.core.content.res;

import android.graphics.Typeface;

public class ResourcesCompat {
    public abstract static class FontCallback {
        public void b(Typeface typeface) {
        }
    }
}
