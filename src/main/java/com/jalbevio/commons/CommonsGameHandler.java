package com.jalbevio.commons;

import com.jalbevio.commons.ads.GameAdsHandler;
import com.jalbevio.commons.billing.Coupon;
import com.jalbevio.commons.billing.GameStoreHandler;
import com.jalbevio.commons.events.CommonEventsDataProvider;
import com.jalbevio.commons.social.SocialHandler;

/**
 * The single game-supplied object that serves as ads, store, social and event data handler at
 * once.
 */
public abstract class CommonsGameHandler implements
  GameAdsHandler, GameStoreHandler, SocialHandler, CommonEventsDataProvider
{
  /**
   * @return The account ids handed to the account manager.
   */
  public abstract String[] getAccountIds();

  /**
   * Apply the given coupon to the app.
   *
   * @param coupon The coupon to apply
   */
  public abstract void applyCoupon(Coupon coupon);
}
