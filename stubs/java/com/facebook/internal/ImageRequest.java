// Stand-in for Facebook's ImageRequest (R8 names); plain, never run by the game.
package com.facebook.internal;

public class ImageRequest {
    public interface Callback {
        void b(ImageResponse response);
    }
}
