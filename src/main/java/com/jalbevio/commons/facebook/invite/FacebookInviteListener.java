package com.jalbevio.commons.facebook.invite;

/**
 * Result of a friend invite, told on the game thread.
 */
public interface FacebookInviteListener {

   /**
    * @param invites      friends the request was sent to
    * @param totalFriends the player's friends count as last read from Facebook
    */
   void onInviteSuccess(int invites, int totalFriends);

   /**
    * Also told when Facebook is not available or when the login fails.
    */
   void onFailure();

   void onCancel();

}
