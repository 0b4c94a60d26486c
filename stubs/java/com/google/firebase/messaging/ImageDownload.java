// Stand-in for Firebase Messaging's ImageDownload (R8 names); plain, never run by the game.
package com.google.firebase.messaging;

import android.graphics.Bitmap;

public class ImageDownload {
    public Bitmap a() throws java.io.IOException {
        return null;
    }
}
