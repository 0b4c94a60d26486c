package com.jalbevio.commons.facebook.invite;

import com.badlogic.gdx.utils.JsonValue;
import com.jalbevio.commons.facebook.FacebookGameRequest;
import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookRequestListener;
import com.jalbevio.commons.facebook.FacebookSettings;
import com.jalbevio.commons.facebook.FacebookUserProfile;

import java.util.Set;

/**
 * Invites friends through the game request dialog; logs in first when needed.
 */
public class FacebookInviter {

   private final FacebookManager manager;

   public FacebookInviter(FacebookManager manager) {
      this.manager = manager;
   }

   public void invite(final String title, final String message, final FacebookInviteListener listener) {
      // Without a service a login could only fail, so the failure is reported right away.
      if (manager.service == null) {
         listener.onFailure();
         return;
      }
      // When already logged in, the dialog opens directly with no new login.
      if (manager.isLoggedIn()) {
         sendRequest(title, message, listener);
         return;
      }
      manager.login(new FacebookLoginListener() {
         @Override
         public void onError() {
            listener.onFailure();
         }

         @Override
         public void onSuccess(FacebookUserProfile profile, Set permissions) {
            sendRequest(title, message, listener);
         }

         @Override
         public void onCancel() {
            // A cancelled login is reported as a cancelled invite, not as a failure.
            listener.onCancel();
         }
      });
   }

   /**
    * The request goes to friends who don't play yet; the dialog's result lists the recipients
    * under "to".
    */
   private void sendRequest(String title, String message, final FacebookInviteListener listener) {
      FacebookGameRequest request = new FacebookGameRequest.Builder().request;
      request.title = title;
      request.message = message;
      request.filter = FacebookGameRequest.Filter.AppNonUsers;
      request.gameRequestListener = new FacebookRequestListener() {
         @Override
         public void onSuccess(JsonValue result) {
            JsonValue to = result == null ? null : result.get("to");
            // Example: a "to" of three ids gives 3 invites. No result, or no "to", gives 0.
            int invites = to == null ? 0 : to.size;
            if (invites == 0) {
               // nobody picked in the dialog
               listener.onCancel();
               return;
            }
            // This is the count last stored in the settings; it is not read again here.
            listener.onInviteSuccess(invites, FacebookSettings.getInstance().getTotalFriends());
         }

         @Override
         public void onError() {
            listener.onFailure();
         }

         @Override
         public void onCancel() {
            listener.onCancel();
         }
      };
      manager.service.requestGameDialog(request);
   }
}
