// Stand-in for Facebook's codeless ViewIndexer (R8 names); plain, never run by the game.
package com.facebook.appevents.codeless;

import com.facebook.AccessToken;

import java.util.Timer;

public class ViewIndexer {
    public static final Companion Companion = new Companion();
    public static String e;
    public Timer c;
    public String d;

    public void b(Object request, String digest) {
    }

    public static class Companion {
        public Object a(String tree, AccessToken accessToken, String applicationId) {
            return null;
        }
    }

    public void c() {
    }
}
