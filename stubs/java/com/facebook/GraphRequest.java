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

    public GraphRequest() {
    }

    public GraphRequest(AccessToken accessToken, String graphPath, android.os.Bundle parameters, HttpMethod httpMethod, Callback callback) {
    }

    /** Runs the request and waits for it (R8 name c); no network under the stand-in. */
    public GraphResponse c() {
        return new GraphResponse();
    }
}
