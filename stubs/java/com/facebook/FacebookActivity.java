// Stand-in for Facebook's FacebookActivity, which hosts login and dialogs and returns their result
// to the calling activity; here the result is returned at once, without a screen of its own.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

public final class FacebookActivity {
    private FacebookActivity() {
    }

    /** Hands the result to the caller's onActivityResult, as Android does when the activity finishes. */
    public static void finishWithResult(Activity caller, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            // Runs at once, not when the caller next resumes.
            method.invoke(caller, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new FacebookException("Failed to return the result: " + e);
        }
    }
}
