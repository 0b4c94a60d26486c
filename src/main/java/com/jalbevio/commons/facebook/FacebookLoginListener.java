/*
 * Receives login outcomes; answers given at once by AndroidFacebookService pass null permissions.
 */
package com.jalbevio.commons.facebook;

import java.util.Set;

public interface FacebookLoginListener {

   void onError();

   void onSuccess(FacebookUserProfile profile, Set<String> permissions);

   void onCancel();

}
