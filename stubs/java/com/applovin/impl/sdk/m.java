// Stand-in for an AppLovin SDK internal (R8 name com.applovin.impl.sdk.m): only its nested settings-reader interface d; plain, never run by the game.
package com.applovin.impl.sdk;

import android.content.ContentResolver;

public class m {

    /** Reads one value of a android.provider.Settings table. */
    public interface d {
        String a(ContentResolver contentResolver, String name);
    }

    public static void c(m target, com.applovin.sdk.AppLovinBidTokenCollectionListener listener) {
    }
}
