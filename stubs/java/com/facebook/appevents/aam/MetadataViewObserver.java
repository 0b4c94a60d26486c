// Stand-in for Facebook's MetadataViewObserver (R8 names); plain, never run by the game.
package com.facebook.appevents.aam;

import android.view.View;

public class MetadataViewObserver {
    public void b(View view) {
    }
}
