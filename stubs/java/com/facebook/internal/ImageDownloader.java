// Stand-in for Facebook's ImageDownloader (R8 names); plain, never run by the game.
package com.facebook.internal;

public class ImageDownloader {
    public static final ImageDownloader a = new ImageDownloader();
}
