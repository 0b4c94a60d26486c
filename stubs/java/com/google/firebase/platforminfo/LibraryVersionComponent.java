// Stand-in for Firebase's LibraryVersionComponent (R8 names); plain, never run by the game.
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String d(Context context);
    }
}
