package com.jalbevio.commons.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.robovm.pods.Log;

/**
 * Tells a graph request's listener its answer on the game thread: an error response gives
 * onError, otherwise the answer's JSON goes to onSuccess as libGDX JSON. The SDK request itself
 * is not needed beyond its response.
 */
final class GraphResponseTask implements Runnable {
   /**
    * Needed only for its JSON conversion.
    */
   private final AndroidFacebookService service;
   private final GraphResponse response;
   private final FacebookRequest request;

   GraphResponseTask(AndroidFacebookService service, GraphResponse response, GraphRequest graphRequest,
                     FacebookRequest request) {
      this.service = service;
      this.response = response;
      this.request = request;
   }

   @Override
   public void run() {
      if (response.e != null) {
         // The path is logged because the listener's onError carries no detail.
         Log.error("FacebookManager", "Graph request " + request.graphPath + " failed: " + response.e);
         request.listener.onError();
         return;
      }
      request.listener.onSuccess(service.convertObjectDataToJson(response.f));
   }
}
