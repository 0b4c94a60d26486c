// Stand-in for Facebook's ImageResponse; plain, never run by the game.
package com.facebook.internal;

import android.graphics.Bitmap;

public class ImageResponse {
    public ImageResponse(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap) {
    }
}
