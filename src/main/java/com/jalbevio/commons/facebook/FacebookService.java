package com.jalbevio.commons.facebook;

import java.util.List;

import org.robovm.pods.PlatformClass;

/**
 * Platform side of Facebook: login state, graph requests and the game request dialog. Made by
 * {@link org.robovm.pods.Platform}; on Android it is AndroidFacebookService.
 */
@PlatformClass
public interface FacebookService {

   /**
    * @return the logged in user, or null when there is none.
    */
   FacebookUserProfile getCurrentProfile();

   boolean isLoggedIn();

   /**
    * The listener hears one outcome: success with the profile and the granted permissions, cancel,
    * or error.
    */
   void login(List<String> permissions, FacebookLoginListener listener);

   void logout();

   void request(FacebookRequest... requests);

   void requestGameDialog(FacebookGameRequest request);
}
