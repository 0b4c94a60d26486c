package com.jalbevio.commons.facebook;

import com.badlogic.gdx.utils.JsonValue;
import com.jalbevio.commons.facebook.invite.FacebookInviter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;
import org.robovm.pods.Platform;

import unnamed.FacebookLoginCallback;

/**
 * Facade over the platform's {@link FacebookService}: login state, the user's profile, connect
 * listeners and friend invites. Without a platform service nobody is logged in and a login fails.
 */
public final class FacebookManager {
   private static final String TAG = "FacebookManager";

   /**
    * Asked for at every login: the profile, and the friends list for invites.
    */
   static final List<String> PERMISSIONS = Arrays.asList("public_profile", "user_friends");

   private static FacebookManager instance;

   /**
    * Null when the platform has no Facebook service.
    */
   public final FacebookService service;

   /**
    * Told (connected, firstTime) whenever the login state changes; firstTime is true only for the
    * first saved login on this install.
    */
   public final List<Callback2<Boolean, Boolean>> authListeners = new ArrayList<>();

   public final FacebookInviter inviter = new FacebookInviter(this);

   private FacebookUserProfile userProfile;

   /**
    * What the connect listeners were last told.
    */
   private boolean connected;

   private FacebookManager() {
      // The platform gives null here when it has no implementation, and every use of service below
      // checks for that.
      service = Platform.getPlatform().createInstance(null, FacebookService.class);
   }

   public static FacebookManager getInstance() {
      if (instance == null) {
         instance = new FacebookManager();
      }
      return instance;
   }

   public boolean isLoggedIn() {
      return service != null && service.isLoggedIn();
   }

   /**
    * Logs in and saves the session. The listener may be null; it is told the result after the
    * profile is taken over and before the connect listeners hear of it.
    */
   public void login(final FacebookLoginListener listener) {
      if (service == null) {
         Log.warn(TAG, "Facebook is not available on this platform!");
         // Reported through the same callback as a failed login, so the caller hears of it the
         // same way.
         new FacebookLoginCallback(this, listener, null, null, true)
               .invoke(new IllegalStateException("No Facebook service"));
         return;
      }
      service.login(PERMISSIONS, new FacebookLoginListener() {
         @Override
         public void onError() {
            new FacebookLoginCallback(FacebookManager.this, listener, null, null, true)
                  .invoke(new IllegalStateException("Facebook login failed"));
         }

         @Override
         public void onSuccess(FacebookUserProfile profile, Set permissions) {
            // Taken over without notifying. The connect listeners hear of the login only after the
            // caller's listener, through the callback below.
            updateProfile(profile, false);
            new FacebookLoginCallback(FacebookManager.this, listener, profile, permissions, true).invoke(null);
         }

         @Override
         public void onCancel() {
            // A cancel leaves the login state as it was, so only the caller is told.
            if (listener != null) {
               listener.onCancel();
            }
         }
      });
   }

   public void logout() {
      if (service != null) {
         service.logout();
      }
      // Runs even without a service, so the profile and the connected state are still cleared.
      resetLoginState();
   }

   /**
    * The logged in user's profile, or null when nobody is logged in.
    */
   public FacebookUserProfile getUserProfile() {
      // Cached once found; a null answer is not cached, so the service is asked again on the next
      // call.
      if (userProfile == null && service != null) {
         userProfile = service.getCurrentProfile();
      }
      return userProfile;
   }

   /**
    * Takes over a profile reported by the service; with notify, the connect listeners are told
    * the user is connected.
    */
   public void updateProfile(FacebookUserProfile profile, boolean notify) {
      userProfile = profile;
      // A null profile only clears the cache; it never reports a disconnect.
      if (notify && profile != null) {
         connected = true;
         notifyListeners(true, false);
      }
   }

   public void registerConnectListener(Callback2<Boolean, Boolean> listener) {
      authListeners.add(listener);
   }

   /**
    * Called once a login completed. A saved login registers the install; the first one is told to
    * the listeners as first time. The friends count is read again.
    */
   public void updateLoginState(boolean loggedIn, boolean saveSession) {
      FacebookSettings settings = FacebookSettings.getInstance();
      // Example: the first saved login gives true and stores registered. Every later login gives
      // false, even after a logout, because registered stays true.
      boolean firstTime = loggedIn && saveSession && !settings.isRegistered();
      if (firstTime) {
         settings.setRegistered();
      }
      // Kept equal to what the listeners were last told, so resetLoginState knows whether a
      // disconnect must be reported.
      connected = loggedIn;
      notifyListeners(loggedIn, firstTime);
      if (loggedIn) {
         requestFriendsCount();
      }
   }

   /**
    * Forgets the user; listeners that were told of a connection are told it is gone.
    */
   public void resetLoginState() {
      userProfile = null;
      // Only a change is reported; a reset without an earlier connection tells no one.
      if (connected) {
         connected = false;
         notifyListeners(false, false);
      }
   }

   private void notifyListeners(boolean connected, boolean firstTime) {
      // Iterates a copy, so a listener may add or remove listeners while it is being told.
      for (Callback2<Boolean, Boolean> listener : new ArrayList<>(authListeners)) {
         listener.invoke(connected, firstTime);
      }
   }

   /**
    * Reads the friends total from the graph's friends summary into the settings.
    */
   private void requestFriendsCount() {
      if (service == null) {
         return;
      }
      FacebookRequest request = new FacebookRequest();
      request.graphPath = "me/friends";
      request.parameters = new HashMap<>();
      // With limit 0 no friend entries are wanted; only the summary is read below.
      request.parameters.put("limit", "0");
      request.listener = new FacebookRequestListener() {
         @Override
         public void onSuccess(JsonValue result) {
            JsonValue summary = result == null ? null : result.get("summary");
            if (summary != null) {
               // A summary without total_count stores 0 over the last count.
               FacebookSettings.getInstance().setTotalFriends(summary.getInt("total_count", 0));
            }
         }

         @Override
         public void onError() {
            Log.warn(TAG, "Failed to read the friends count!");
         }

         @Override
         public void onCancel() {
         }
      };
      service.request(request);
   }
}
