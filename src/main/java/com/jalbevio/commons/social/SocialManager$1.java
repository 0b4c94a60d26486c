/*
 * Login listener that SocialManager.share installs when a Facebook share needs a login first: it
 * carries the pending request and replays it through shareItem once login succeeds, while an error
 * or a cancel resolves the caller's callback as Failed or Cancelled without sharing.
 */
package com.jalbevio.commons.social;

import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookUserProfile;

import java.util.Set;

import org.robovm.pods.Callback1;
import org.robovm.pods.mobile.ShareResult;
import org.robovm.pods.mobile.SocialNetwork;

class SocialManager$1 implements FacebookLoginListener {
  public final String info;
  public final boolean withReward;
  public final Callback1 callback;

  public final SocialManager manager;
  public final SocialNetwork network;

  public SocialManager$1(SocialManager manager, final SocialNetwork network, final String info, final boolean withReward, Callback1 callback) {
    super();
    this.manager = manager;
    this.network = network;
    this.info = info;
    this.withReward = withReward;
    this.callback = callback;
  }

  @Override
  public void onError() {
    this.callback.invoke(ShareResult.Failed);
  }

  @Override
  public void onSuccess(FacebookUserProfile profile, Set permissions) {
    SocialManager socialManager = this.manager;
    SocialNetwork socialNetwork = this.network;
    String shareInfo = this.info;
    boolean reward = this.withReward;
    Callback1 shareCallback = this.callback;
    socialManager.shareItem(socialNetwork, shareInfo, reward, shareCallback);
  }

  @Override
  public void onCancel() {
    this.callback.invoke(ShareResult.Cancelled);
  }
}
