package com.jalbevio.commons.facebook;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Result of a graph request or of a game request dialog, told on the game thread.
 */
public interface FacebookRequestListener {

   /**
    * @param result the response data as JSON
    */
   void onSuccess(JsonValue result);

   /**
    * Called instead of onSuccess; the listener gets no detail of the failure.
    */
   void onError();

   void onCancel();

}
