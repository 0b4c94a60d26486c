// Stand-in for Facebook's GraphRequestBatch (R8 names): a list of requests run together.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class GraphRequestBatch {
    public ArrayList d = new ArrayList();

    /** The requests (R8 name c). */
    public final List<GraphRequest> c = new ArrayList<>();

    public interface Callback {
        void a(GraphRequestBatch batch);
    }

    public GraphRequestBatch() {
    }

    public GraphRequestBatch(java.util.Collection<GraphRequest> requests) {
        c.addAll(requests);
    }
}
