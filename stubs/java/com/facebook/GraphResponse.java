// Stand-in for Facebook's GraphResponse; plain, never run by the game.
package com.facebook;

public class GraphResponse {

    public Object e;
    public org.json.JSONObject f;

    public org.json.JSONObject c;
}
