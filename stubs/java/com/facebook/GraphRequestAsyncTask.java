// Stand-in for Facebook's GraphRequestAsyncTask: runs a batch's requests on the given executor,
// each answered locally (see GraphRequest), and tells each request's callback.
package com.facebook;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class GraphRequestAsyncTask {
    private final GraphRequestBatch requests;

    public GraphRequestAsyncTask(GraphRequestBatch requests) {
        this.requests = requests;
    }

    public GraphRequestAsyncTask executeOnExecutor(Executor executor, Void... params) {
        executor.execute(() -> {
            for (GraphRequest request : new ArrayList<>(requests.c)) {
                // Callbacks come here, not on the main thread.
                request.run();
            }
        });
        return this;
    }
}
