// Stand-in for Facebook's GraphRequest (R8 names): no network; a request is answered from the
// local user: "me" gives the user's id and name, "me/friends" the local friend list
// (LoginManager.friends) with its summary total; other paths, and any request without an access
// token, give an error.
package com.facebook;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public static final Companion Companion = new Companion();

    public static class Companion {
        public GraphRequest h(Object accessToken, String graphPath, org.json.JSONObject graphObject, Callback callback) {
            // Drops graphObject; Facebook's sends it as the request body.
            return new GraphRequest(accessToken instanceof AccessToken ? (AccessToken) accessToken : null,
                                    graphPath, null, HttpMethod.POST, callback);
        }
    }

    AccessToken accessToken;
    String graphPath;
    Bundle parameters;
    HttpMethod httpMethod;
    Callback callback;

    public GraphRequest() {
    }

    public GraphRequest(AccessToken accessToken, String graphPath, android.os.Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Kotlin's default-argument constructor; the mask leaves the version and the rest at their defaults. */
    public GraphRequest(AccessToken accessToken, String graphPath, android.os.Bundle parameters, HttpMethod httpMethod, Callback callback, int mask) {
        // Ignores the mask and keeps every passed argument; Kotlin's treats masked ones as
        // defaults.
        this(accessToken, graphPath, parameters, httpMethod, callback);
    }

    /** setCallback (R8 name j). */
    public void j(Callback callback) {
        this.callback = callback;
    }

    /** Runs the request and waits for it (R8 name c); answered locally. */
    public GraphResponse c() {
        if (accessToken == null) {
            return new GraphResponse(this, null, new FacebookException("No access token"));
        }
        try {
            if ("me".equals(graphPath)) {
                JSONObject me = new JSONObject();
                me.put("id", accessToken.i);
                Profile profile = ProfileManager.d.a().c;
                if (profile != null && profile.e != null) {
                    me.put("name", profile.e);
                }
                return new GraphResponse(this, me, null);
            }
            if ("me/friends".equals(graphPath)) {
                JSONObject friends = new JSONObject();
                JSONArray data = new JSONArray();
                for (String id : com.facebook.login.LoginManager.friends()) {
                    data.put(new JSONObject().put("id", id));
                }
                friends.put("data", data);
                JSONObject summary = new JSONObject();
                summary.put("total_count", data.length());
                friends.put("summary", summary);
                return new GraphResponse(this, friends, null);
            }
        } catch (JSONException e) {
            return new GraphResponse(this, null, new FacebookException(e.getMessage()));
        }
        return new GraphResponse(this, null, new FacebookException("Unknown path " + graphPath));
    }

    /** Runs the request and tells its callback. */
    void run() {
        GraphResponse response = c();
        if (callback != null) {
            callback.onCompleted(response);
        }
    }
}
