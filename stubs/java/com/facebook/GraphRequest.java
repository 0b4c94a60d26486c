// Stand-in for Facebook's GraphRequest (R8 names); plain, never run by the game.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void a(GraphResponse response);
    }
}
