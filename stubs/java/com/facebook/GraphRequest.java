// Stand-in for Facebook's GraphRequest (R8 names); plain, never run by the game.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public static final Companion Companion = new Companion();

    public static class Companion {
        public GraphRequest h(Object accessToken, String graphPath, org.json.JSONObject graphObject, Callback callback) {
            return new GraphRequest();
        }
    }
}
