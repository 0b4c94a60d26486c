// Stand-in for Facebook login's LoginManager (R8 names): no network and no login screen; a login
// signs in a local user with an id and an access token for the asked permissions, and returns the
// result to the calling activity under the login request code. The local user's friends are the
// ids the system property facebook.friends lists.
package com.facebook.login;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class LoginManager {
    /** The local user's id and name. */
    public static final String LOCAL_USER_ID = "10000000000001";
    public static final String LOCAL_USER_NAME = "Local User";
    /** The setting that lists the local user's friends: their ids, comma-separated. */
    public static final String FRIENDS_PROPERTY = "facebook.friends";

    /**
     * The lifetime is fixed at 60 days (5,184,000,000 ms), whereas the SDK takes the expiry from
     * the server.
     */
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    public static final Companion i = new Companion();

    private static LoginManager instance;

    /** The login preferences (R8 name c). */
    public final SharedPreferences c;

    /** The local user's friends (none unless the setting lists some); none of them plays the game yet. */
    public static java.util.List<String> friends() {
        java.util.List<String> friends = new java.util.ArrayList<>();
        // Blank entries are dropped, so "a,,b" gives [a, b], and an unset property gives no
        // friends.
        for (String id : System.getProperty(FRIENDS_PROPERTY, "").split(",")) {
            if (!id.trim().isEmpty()) friends.add(id.trim());
        }
        return friends;
    }

    private LoginManager() {
        c = ActivityThread.currentApplication().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    /** logIn (R8 name g): the login completes at once for the local user. */
    public void g(Activity activity, Collection<String> permissions) {
        Intent data = new Intent().putStringArrayListExtra("permissions", new java.util.ArrayList<>(permissions));
        FacebookActivity.finishWithResult(activity, CallbackManagerImpl.RequestCodeOffset.Login.a(), Activity.RESULT_OK, data);
    }

    /** Takes the login activity's result: sets the new token and profile and tells the callback. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            if (callback != null) {
                callback.onCancel();
            }
            return true;
        }
        // Every permission asked for is granted, whereas the SDK can report some as declined.
        Set<String> granted = new LinkedHashSet<>(data.getStringArrayListExtra("permissions"));
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), LOCAL_USER_ID, granted,
                                            new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        AccessTokenManager.f.a().c(token, true);
        ProfileManager.d.a().c(new Profile(LOCAL_USER_ID, LOCAL_USER_NAME,
                                           Uri.parse("https://www.facebook.com/" + LOCAL_USER_ID)), true);
        c.edit().putBoolean("express_login_allowed", true).apply();
        if (callback != null) {
            callback.onSuccess(new LoginResult(token, granted));
        }
        return true;
    }

    public static final class Companion {
        /** getInstance (R8 name a). */
        public LoginManager a() {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
                return instance;
            }
        }
    }
}
