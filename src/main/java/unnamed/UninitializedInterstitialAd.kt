/*
 * Implements vf3 so that a always throws UninitializedPropertyAccessException naming
 * interstitialAd.
 */
package unnamed

import dramerex.vf3

class UninitializedInterstitialAd : vf3 {

  override fun a() {
    throw UninitializedPropertyAccessException("interstitialAd")
  }
}
