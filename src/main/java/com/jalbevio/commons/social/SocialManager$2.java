/*
 * A second Facebook login listener covering error, success and cancel, with no fields and no link
 * to SocialManager state.
 */
package com.jalbevio.commons.social;

import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookUserProfile;

import java.util.Set;

class SocialManager$2 implements FacebookLoginListener {

  @Override
  public void onError() {
    throw null;
  }

  @Override
  public void onSuccess(FacebookUserProfile profile, Set permissions) {
    throw null;
  }

  @Override
  public void onCancel() {
    throw null;
  }
}
