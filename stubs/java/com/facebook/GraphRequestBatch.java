// Stand-in for Facebook's GraphRequestBatch (R8 names); plain, never run by the game.
package com.facebook;

import java.util.ArrayList;

public class GraphRequestBatch {
    public ArrayList d = new ArrayList();

    public interface Callback {
        void a(GraphRequestBatch batch);
    }

    public GraphRequestBatch() {
    }

    public GraphRequestBatch(java.util.Collection requests) {
    }
}
