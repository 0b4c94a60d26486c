// Stand-in for Facebook's Profile (R8 names): the user's id, name and link; the current one is
// kept by ProfileManager.
package com.facebook;

import android.net.Uri;

public final class Profile {
    /** The user's id (R8 name a). */
    public final String a;
    /** The user's name (R8 name e). */
    public final String e;
    /** The profile link (R8 name f). */
    public final Uri f;

    public Profile(String id, String name, Uri linkUri) {
        this.a = id;
        this.e = name;
        this.f = linkUri;
    }

    /** getProfilePictureUri (R8 name a): the graph's picture address for this user and size. */
    public Uri a(int width, int height) {
        // Both sizes zero pass; Facebook's throws.
        return Uri.parse("https://graph.facebook.com/" + a + "/picture")
                  .buildUpon()
                  .appendQueryParameter("width", String.valueOf(width))
                  .appendQueryParameter("height", String.valueOf(height))
                  .build();
    }
}
