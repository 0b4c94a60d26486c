package com.jalbevio.commons.facebook;

import java.util.Map;

/**
 * Plain data for one graph request; fields are read directly by the service.
 */
public class FacebookRequest {

   /**
    * Path of the graph object, e.g. "me/friends" as FacebookManager sends it.
    */
   public String graphPath;

   /**
    * Query or body parameters; may be null.
    */
   public Map<String, String> parameters;

   /**
    * "GET", "POST" or "DELETE".
    */
   public String method = "GET";

   /**
    * Told the result; may be null.
    */
   public FacebookRequestListener listener;

}
