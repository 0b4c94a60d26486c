// Stand-in for Remote Config's ConfigRealtimeHttpClient (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {
    public static int[] s = new int[0];
    public String n;

    public String c(String projectNumber) {
        return "";
    }

    public void i(HttpURLConnection connection, String installationId, String token) {
    }
}
