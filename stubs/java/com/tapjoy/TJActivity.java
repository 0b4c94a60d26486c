// Stand-in for the Tapjoy SDK's TJActivity (R8 names): its window insets handler; plain, never run by the game.
package com.tapjoy;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class TJActivity {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
