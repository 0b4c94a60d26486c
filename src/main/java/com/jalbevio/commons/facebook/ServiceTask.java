package com.jalbevio.commons.facebook;

import com.badlogic.gdx.utils.JsonValue;
import com.facebook.gamingservices.GameRequestDialog;
import com.facebook.login.LoginResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.robovm.pods.Log;

/**
 * Tells the service's listeners of a success on the game thread: kind 3 = login done (a
 * {@link LoginResult}), kind 4 = game request sent (a {@link GameRequestDialog.Result}). The
 * listener is cleared first, so a new login or dialog may start from within it.
 */
final class ServiceTask implements Runnable {
   /**
    * Only 3 and 4 do anything; any other kind is ignored.
    */
   private final int kind;
   private final AndroidFacebookService service;
   private final Object result;

   ServiceTask(int kind, AndroidFacebookService service, Object result) {
      this.kind = kind;
      this.service = service;
      this.result = result;
   }

   @Override
   public void run() {
      switch (kind) {
         case 3: {
            FacebookLoginListener listener = service.loginListener;
            // Cleared before the call, as for cancel and error, so each login is reported at most
            // once.
            service.loginListener = null;
            if (listener != null) {
               // The profile is read from the service here, once the SDK has finished the login.
               listener.onSuccess(service.getCurrentProfile(), ((LoginResult) result).c);
            }
            break;
         }
         case 4: {
            FacebookRequestListener listener = service.gameRequestListener;
            service.gameRequestListener = null;
            if (listener != null) {
               // Goes through the same JSON conversion as graph answers, so both are read the same
               // way.
               listener.onSuccess(service.convertObjectDataToJson(toJson((GameRequestDialog.Result) result)));
            }
            break;
         }
         default:
            break;
      }
   }

   /**
    * The dialog's result as the SDK's web dialog gives it: "request" and the recipients as
    * "to[0]", "to[1]", ..., which the service's JSON writer groups into a "to" array.
    */
   private static JSONObject toJson(GameRequestDialog.Result result) {
      JSONObject json = new JSONObject();
      try {
         json.put("request", result.requestId);
         List<String> to = result.to;
         // Example: two recipients give "to[0]" and "to[1]". An empty list gives only "request",
         // which FacebookInviter treats as a cancel.
         for (int i = 0; i < to.size(); i++) {
            json.put("to[" + i + "]", to.get(i));
         }
      }
      catch (JSONException e) {
         // What was put so far is still returned, so the listener always gets an object.
         Log.error("FacebookManager", "Failed to read the game request result!", e);
      }
      return json;
   }
}
