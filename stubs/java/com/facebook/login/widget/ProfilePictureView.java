// Stand-in for Facebook's ProfilePictureView (R8 names); plain, never run by the game.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    public static void a(ProfilePictureView view, ImageResponse response) {
    }
}
