/*
 * Bridges a platform-neutral Facebook service to the Android Facebook SDK. Each public call first
 * runs init(), which needs privacy consent and a true FacebookSdk.s.get(). The first call that
 * passes builds the callback manager, the login callback, the trackers and the game request
 * dialog, and later calls reuse them. Login, Graph requests and game request dialogs start on the
 * activity's UI thread, and SDK callbacks hand results back as tasks posted through
 * ThreadUtils.postRunnable. The loginListener and gameRequestListener fields hold the waiting
 * caller from the start of a flow until its callback, while loginRecoverRequests feeds the login
 * callback when no login listener is set.
 */
package com.jalbevio.commons.facebook;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.util.ThreadUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.StreamUtils;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.AccessTokenTracker;
import com.facebook.AuthenticationToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.ProfileTracker;
import com.facebook.gamingservices.GameRequestDialog;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.internal.Validate;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.GameRequestContent;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;
import org.robovm.pods.android.ActivityConfigurable;
import org.robovm.pods.android.ActivityLifecycleListenerAdapter;
import org.robovm.pods.android.AndroidConfig;

import unnamed.GenericFunctionHelper;
import unnamed.RequestListenerTask;

/**
 * Holds no SDK objects until init() first succeeds. After that they live until the activity's
 * onDestroy, where dispose() unregisters the trackers.
 */
@PlatformClass
final class AndroidFacebookService implements FacebookService, ActivityConfigurable {

   /**
    * Runs all UI-thread work and hosts the game request dialog. It is set from the launch activity
    * in the constructor and can be replaced through setActivity.
    */
   Activity activity;

   private AccessTokenTracker accessTokenTracker;
   private ProfileTracker profileTracker;

   private GameRequestDialog requestDialog;
   private CallbackManager callbackManager;

   /**
    * Each login outcome that finds no login listener pops at most one of these requests from the
    * end of the array. On success the request is replayed; on cancel or error its listener gets
    * code 0 or 1.
    */
   final Array<FacebookRequest> loginRecoverRequests = new Array<>();

   /**
    * While this is non-null, further login() calls answer at once instead of starting another
    * login.
    */
   FacebookLoginListener loginListener;
   /**
    * Replaced each time a dialog is shown, so only the latest dialog's caller is notified.
    */
   FacebookRequestListener gameRequestListener;

   public AndroidFacebookService() {
      setActivity(AndroidConfig.getLaunchActivity());
   }

   /**
    * Maps the filter by position in GameRequestContent.Filters: AppUsers takes the first constant
    * and AppNonUsers the second, while None leaves builder.c unset. The message goes into
    * builder.a and the title into builder.b.
    */
   private GameRequestContent convertGameRequestDataToContent(FacebookGameRequest data) {
      GameRequestContent.Builder builder = new GameRequestContent.Builder();
      switch (data.filter) {
         default:
            break;
         case AppUsers:
            builder.c = GameRequestContent.Filters.values()[0];
            break;
         case AppNonUsers:
            builder.c = GameRequestContent.Filters.values()[1];
            break;
         case None:
            break;
      }
      builder.a = data.message;
      builder.b = data.title;
      return new GameRequestContent(builder);
   }

   /**
    * Writes the value as minimal JSON text with writeJsonData, then parses that text back into a
    * libGDX JsonValue. A write failure is only logged, and parsing still runs on whatever text was
    * written before it.
    */
   final JsonValue convertObjectDataToJson(Object root) {
      StringWriter writer = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(writer);
      jsonWriter.setOutputType(JsonWriter.OutputType.minimal);
      try {
         writeJsonData(root, jsonWriter);
      }
      catch (IOException | JSONException e) {
         Log.error("FacebookManager", "Failed to write json data!", e);
      }
      finally {
         StreamUtils.closeQuietly(jsonWriter);
      }
      JsonReader reader = new JsonReader();
      char[] buff = writer.toString().toCharArray();
      return reader.parse(buff, 0, buff.length);
   }

   /**
    * Every entry is stored through String.valueOf, so a null key or value becomes the text "null".
    * A null map gives an empty Bundle.
    */
   private Bundle convertStringMapToBundle(Map<String, String> params) {
      Bundle bundle = new Bundle();
      if (params != null) {
         for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
         }
      }
      return bundle;
   }

   /**
    * Only the exact upper-case names GET, POST and DELETE are recognised. Any other name, such as
    * "get" or "PUT", returns null, and a null name throws NullPointerException in the string
    * switch.
    */
   private HttpMethod convertToHttpMethod(String method) {
      switch (method) {
         case "GET":
            return HttpMethod.GET;
         case "POST":
            return HttpMethod.POST;
         case "DELETE":
            return HttpMethod.DELETE;
         default:
            break;
      }
      return null;
   }

   /**
    * Returns null whenever AccessToken.Companion.b() returns null, even if a Profile is passed.
    * The id comes from the token's i field and falls back to the Profile's a field when that is
    * null. The name, link and the string of cProfile.a(50, 50) are copied only when a Profile is
    * given.
    */
   private FacebookUserProfile getUserProfile(Profile cProfile) {
      FacebookUserProfile profile;
      AccessToken accessToken;

      profile = new FacebookUserProfile();
      accessToken = AccessToken.Companion.b();
      if (accessToken == null) {
         return null;
      }
      profile.setId(accessToken.i);
      if (cProfile != null) {
         if (profile.getId() == null) {
            profile.setId(cProfile.a);
         }
         profile.setName(cProfile.e);
         Uri uri = cProfile.f;
         if (uri != null) {
            profile.setLink(uri.toString());
         }
         profile.setImagePath(cProfile.a(50, 50).toString());
      }
      return profile;
   }

   /**
    * Returns true only with consent and a true FacebookSdk.s.get(), so every caller treats false
    * as doing nothing. The callbackManager null check makes the setup below run only on the first
    * passing call.
    */
   private boolean init() {
      if (PrivacyManager.getInstance().hasConsent() && FacebookSdk.s.get()) {
         if (callbackManager == null) {
            // The listener is registered before callbackManager is assigned. It reads the field
            // only when a result arrives, so it forwards to the manager created just below.
            AndroidConfig.registerActivityLifecycleListener(new ActivityLifecycleListenerAdapter() {
               @Override
               public void onActivityResult(int requestCode, int resultCode, Intent data) {
                  callbackManager.onActivityResult(requestCode, resultCode, data);
               }

               @Override
               public void onDestroy() {
                  dispose();
               }
            });
            callbackManager = new CallbackManagerImpl();
            LoginManager manager = LoginManager.i.a();
            FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
               @Override
               public void onError(FacebookException error) {
                  Log.error("FacebookManager", "Failed to login!", error);
                  if (loginListener != null) {
                     ThreadUtils.postRunnable(new CallbackNotifyTask(AndroidFacebookService.this, 1));
                  }
                  else if (loginRecoverRequests.size > 0) {
                     FacebookRequest request = loginRecoverRequests.pop();
                     if (request != null && request.listener != null) {
                        ThreadUtils.postRunnable(new RequestListenerTask(request, 1));
                     }
                  }
               }

               @Override
               public void onCancel() {
                  if (loginListener != null) {
                     ThreadUtils.postRunnable(new CallbackNotifyTask(AndroidFacebookService.this, 0));
                  }
                  else if (loginRecoverRequests.size > 0) {
                     FacebookRequest request = loginRecoverRequests.pop();
                     if (request != null && request.listener != null) {
                        ThreadUtils.postRunnable(new RequestListenerTask(request, 0));
                     }
                  }
               }

               @Override
               public void onSuccess(LoginResult result) {
                  if (loginListener != null) {
                     ThreadUtils.postRunnable(new ServiceTask(3, AndroidFacebookService.this, result));
                  }
                  else if (loginRecoverRequests.size > 0) {
                     FacebookRequest request = loginRecoverRequests.pop();
                     if (request != null) {
                        request(request);
                     }
                  }
               }
            };
            // route login activity results to the login callback
            if (!(callbackManager instanceof CallbackManagerImpl)) {
               GenericFunctionHelper.throwIllegalArgumentMessage("Unexpected CallbackManager, please use the provided Factory.");
               return false;
            }
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.a();
            ((CallbackManagerImpl) callbackManager).a.put(requestCode,
                                                          new com.facebook.gamingservices.a_2(5, manager, loginCallback));
            // Only logs the change; profile changes reach the app through profileTracker.
            accessTokenTracker = new AccessTokenTracker() {
               @Override
               public void a(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                  Log.debug("FacebookManager", "Access token changed.");
               }
            };
            profileTracker = new ProfileTracker() {
               @Override
               public void a(Profile newProfile) {
                  // A null profile is ignored, so FacebookManager keeps the last profile it was
                  // given.
                  if (newProfile != null) {
                     FacebookManager.getInstance().updateProfile(getUserProfile(newProfile), true);
                  }
               }
            };
            // The dialog keeps the activity that was current at the first init. Its results come
            // through the same callbackManager: error maps to GameRequestNotifyTask code 1, cancel
            // to code 0, and success to ServiceTask code 4.
            requestDialog = new GameRequestDialog(activity, GameRequestDialog.h);
            requestDialog.d(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
               @Override
               public void onError(FacebookException error) {
                  if (gameRequestListener != null) {
                     ThreadUtils.postRunnable(new GameRequestNotifyTask(AndroidFacebookService.this, 1));
                  }
               }

               @Override
               public void onCancel() {
                  if (gameRequestListener != null) {
                     ThreadUtils.postRunnable(new GameRequestNotifyTask(AndroidFacebookService.this, 0));
                  }
               }

               @Override
               public void onSuccess(GameRequestDialog.Result result) {
                  if (gameRequestListener != null) {
                     ThreadUtils.postRunnable(new ServiceTask(4, AndroidFacebookService.this, result));
                  }
               }
            });
         }
         return true;
      }
      return false;
   }

   /**
    * Writes org.json values into the libGDX writer, recursing into arrays and objects. A string
    * holding both '{' and '}' is written as raw JSON, and other strings are written as values.
    * Numbers are written as doubles, so 5 becomes 5.0, and anything else is written as its
    * String.valueOf text.
    */
   private void writeJsonData(Object root, JsonWriter writer) throws IOException, JSONException {
      if (root instanceof JSONArray) {
         writer.array();
         JSONArray array = (JSONArray) root;
         for (int i = 0, len = array.length(); i < len; i++) {
            Object ob = array.get(i);
            writeJsonData(ob, writer);
         }
         writer.pop();
      }
      else if (root instanceof JSONObject) {
         writer.object();
         JSONObject ob = (JSONObject) root;
         Iterator<String> iter = ob.keys();
         String child = null;
         while (iter.hasNext()) {
            String key = String.valueOf(iter.next());
            // The first key containing both brackets opens an array named by the text before '[';
            // for example, items[0] opens "items". Each later bracketed key containing that name
            // adds its value to the same array, and the first key that breaks the pattern closes
            // the array and is written as a plain named value. Grouping follows JSONObject key
            // order, so matching keys must come in a row.
            if (child == null && key.contains("[") && key.contains("]")) {
               child = key.substring(0, key.indexOf('['));
               writer.name(child);
               writer.array();
               writeJsonData(ob.get(key), writer);
            }
            else if (child != null) {
               if (!key.contains("[") || !key.contains("]") || !key.contains(child)) {
                  writer.pop();
                  writer.name(key);
                  child = null;
               }
               writeJsonData(ob.get(key), writer);
            }
            else {
               writer.name(key);
               writeJsonData(ob.get(key), writer);
            }
         }
         writer.pop();
      }
      else if (root instanceof String) {
         String str = (String) root;
         if (str.contains("{") && str.contains("}")) {
            writer.json(str);
         }
         else {
            writer.value(str);
         }
      }
      else if (root instanceof Number) {
         double value = ((Number) root).doubleValue();
         writer.json(Double.toString(value));
      }
      else {
         writer.value(String.valueOf(root));
      }
   }

   /**
    * Each tracker is unregistered only while its c field is true, and the field is then set false,
    * so a repeated call skips the unregister.
    */
   public void dispose() {
      // stop tracking access token and profile changes
      if (accessTokenTracker.c) {
         accessTokenTracker.b.unregisterReceiver(accessTokenTracker.a);
         accessTokenTracker.c = false;
      }
      if (profileTracker.c) {
         profileTracker.b.unregisterReceiver(profileTracker.a);
         profileTracker.c = false;
      }
   }

   @Override
   public FacebookUserProfile getCurrentProfile() {
      // Null when init() fails. Otherwise getUserProfile still returns null if there is no access
      // token.
      return init() ? getUserProfile(ProfileManager.d.a().c) : null;
   }

   @Override
   public boolean isLoggedIn() {
      // Counts as logged in when AccessToken.Companion.b() returns a token whose c() is false.
      if (init()) {
         AccessToken accessToken = AccessToken.Companion.b();
         return accessToken != null && !accessToken.c();
      }
      return false;
   }

   @Override
   public void login(List<String> permissions, FacebookLoginListener loginListener) {
      boolean loginState = init();
      if (loginState) {
         if (this.loginListener == null) {
            this.loginListener = loginListener;
            if (isLoggedIn()) {
               if (this.loginListener != null) {
                  this.loginListener.onSuccess(getCurrentProfile(), null);
               }
               // Cleared at once because no SDK callback follows for this call.
               this.loginListener = null;
            }
            else {
               activity.runOnUiThread(() -> doLogin(permissions));
            }
         }
         else if (loginListener != null) {
            loginListener.onSuccess(getCurrentProfile(), null);
         }
      }
      else if (this.loginListener != null) {
         this.loginListener.onError();
      }
      else if (loginListener != null) {
         loginListener.onError();
      }
   }

   @Override
   public void logout() {
      if (init()) {
         // clear the current access token, authentication token and profile, then disallow express login
         LoginManager manager = LoginManager.i.a();
         AccessTokenManager.f.a().c(null, true);
         AuthenticationToken.Companion.a(null);
         ProfileManager.d.a().c(null, true);
         SharedPreferences.Editor editor = manager.c.edit();
         editor.putBoolean("express_login_allowed", false);
         editor.apply();
      }
   }

   private void doLogin(List<String> permissions) {
      LoginManager.i.a()
                   .g(activity, permissions);
   }

   @Override
   public void request(final FacebookRequest... requests) {
      if (init()) {
         activity.runOnUiThread(() -> doRequest(requests));
      }
   }

   /**
    * Each FacebookRequest becomes one GraphRequest in a single batch, and its callback posts a
    * GraphResponseTask only when that request has a listener. The batch then runs asynchronously
    * on the executor returned by FacebookSdk.e().
    */
   private void doRequest(FacebookRequest[] requests) {
      GraphRequestBatch batch = new GraphRequestBatch();
      for (final FacebookRequest facebookRequest : requests) {
         // 48 is the default-argument mask
         GraphRequest graphRequest = new GraphRequest(AccessToken.Companion.b(),
                                                      facebookRequest.graphPath,
                                                      convertStringMapToBundle(facebookRequest.parameters),
                                                      convertToHttpMethod(facebookRequest.method),
                                                      null,
                                                      48);
         graphRequest.j(new GraphRequest.Callback() {
            public int count = 0;
            @Override
            public void onCompleted(GraphResponse response) {
               if (facebookRequest.listener != null) {
                  ThreadUtils.postRunnable(new GraphResponseTask(AndroidFacebookService.this,
                                                                 response,
                                                                 graphRequest,
                                                                 facebookRequest));
               }
            }
         });
         batch.c.add(graphRequest);
      }
      Validate.e(batch);
      new GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.e(), new Void[0]);
   }

   @Override
   public void requestGameDialog(FacebookGameRequest request) {
      if (init()) {
         activity.runOnUiThread(() -> doShowGameRequestDialog(request));
      }
   }

   /**
    * Reports onError once and clears the field, so a second call does nothing.
    */
   private void doNotifyGameRequestListener() {
      FacebookRequestListener listener = gameRequestListener;
      if (listener != null) {
         listener.onError();
         gameRequestListener = null;
      }
   }

   private void doShowGameRequestDialog(FacebookGameRequest data) {
      // The listener is stored before showing so the dialog callbacks registered in init() can
      // reach it.
      gameRequestListener = data.gameRequestListener;
      GameRequestContent content = convertGameRequestDataToContent(data);
      GameRequestDialog dialog = requestDialog;
      // dialog.c is filled from dialog.c() on first use and reused afterwards.
      if (dialog.c == null) {
         dialog.c = dialog.c();
      }
      // show the dialog only if one of its mode handlers accepts the content
      for (FacebookDialogBase.ModeHandler handler : (List<FacebookDialogBase.ModeHandler>) dialog.c) {
         if (handler.a(content, false)) {
            requestDialog.f(content, FacebookDialogBase.f);
            return;
         }
      }
      // When no handler accepts the content, the listener gets onError from a posted runnable
      // instead of through the dialog callbacks.
      if (gameRequestListener != null) {
         ThreadUtils.postRunnable(() -> doNotifyGameRequestListener());
      }
   }

   @Override
   public void setActivity(Activity activity) {
      this.activity = activity;
   }

}
