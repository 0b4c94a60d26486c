// Stand-in for Facebook's GraphRequestAsyncTask; plain, never run by the game.
package com.facebook;

import java.util.concurrent.Executor;

public class GraphRequestAsyncTask {
    public GraphRequestAsyncTask(GraphRequestBatch requests) {
    }

    public GraphRequestAsyncTask executeOnExecutor(Executor executor, Void... params) {
        return this;
    }
}
