// Stand-in for AppLovin's ImageViewUtils (R8 names); plain, never run by the game.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView view, Bitmap bitmap) {
    }

    public static void f(com.applovin.impl.sdk.l renderer, Bitmap bitmap, ImageView view) {
    }
}
