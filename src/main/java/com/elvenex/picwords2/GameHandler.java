package com.elvenex.picwords2;

import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import org.robovm.pods.billing.ProductCatalog;
import org.robovm.pods.billing.ProductType;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.status.PlayerStatus;
import com.elvenex.picwords2.status.RewardStatus;
import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.billing.Coupon;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;

import org.robovm.pods.Log;
import org.robovm.pods.billing.Product;

/**
 * The game's side of the commons managers: ads, store, social and the data of analytics events
 * all ask the player status and account data through it.
 */
public class GameHandler extends CommonsGameHandler {

    private static final String TAG = "GameHandler";

    @Override
    public String[] getAccountIds() {
        // The names of AccountData's synced fields: credits, levels and usedHints.
        return new String[] { "credits", "levels", "usedHints" };
    }

    /**
     * A coupon of type "credits" changes the coins: operation "i" adds the amount, "d" takes it
     * (never below zero), "s" sets it; a coupon of type "premium" makes the account premium.
     */
    @Override
    public void applyCoupon(Coupon coupon) {
        final PlayerStatus status = PlayerStatus.getInstance();
        if ("credits".equalsIgnoreCase(coupon.type)) {
            // Any operation other than "s" or "d" adds. With "d", 30 coins minus an amount of 50
            // leaves 0.
            final int amount = (int) coupon.amount;
            if ("s".equals(coupon.operation))
                status.setCredits(amount);
            else if ("d".equals(coupon.operation))
                status.setCredits(Math.max(0, status.getAvailableCredits() - amount));
            else
                status.addCredits(amount);
        } else if ("premium".equalsIgnoreCase(coupon.type)) {
            // Premium also turns the ads off, as a bought premium does.
            AccountData.getInstance().setPremium();
            GameAdsManager.getInstance().onPremiumPurchased();
        } else {
            // A coupon of any other type changes nothing.
            Log.warn(TAG, "Unknown coupon type " + coupon.type);
        }
    }

    /** The game has no rule against video interstitials. */
    @Override
    public boolean canShowVideoAd() {
        return true;
    }

    public double currentCredits() {
        return PlayerStatus.getInstance().getAvailableCredits();
    }

    public int currentLevel() {
        return PlayerStatus.getInstance().getLevelProgress().level();
    }

    public Language gameLanguage() {
        return Localization.getInstance().getLanguage();
    }

    /** The store's products: every Purchasable; premium and no-ads are bought once. */
    @Override
    public ProductCatalog getProductCatalog() {
        final ProductCatalog.Builder builder = new ProductCatalog.Builder();
        for (Purchasable purchasable : Purchasable.values()) {
            if (purchasable == Purchasable.RemoveAds) continue; // the same product as Premium
            // Only Premium is non-consumable; SkipLevel, MegaBonus and the credit packs can be
            // bought again.
            final boolean once = purchasable == Purchasable.Premium;
            builder.newProduct(purchasable.identifier).setType(once ? ProductType.NON_CONSUMABLE : ProductType.CONSUMABLE);
        }
        final ProductCatalog catalog = builder.build();
        // This loop also runs over RemoveAds. Its identifier is Premium's, so it finds that
        // product, and both pay 0. Every other identifier was added by the loop above.
        for (Purchasable purchasable : Purchasable.values())
            catalog.getProduct(purchasable.identifier).originalPrice = purchasable.credits;
        return catalog;
    }

    /** The store is set up, or an ad network or the offerwall is ready: an open shop shows its earn rows again. */
    @Override
    public void initialize() {
        // The shop is refilled only while it is on screen; getDialog gives null for a shop that
        // was never made.
        final ShopDialog shop = DialogManager.getInstance().getDialog(ShopDialog.class);
        if (shop != null && shop.isShown())
            shop.populate();
    }

    /** Music stops while an interstitial shows; it goes on when the app resumes. */
    @Override
    public void onInterstitialStart() {
        AudioManager.getInstance().onPause();
    }

    /** The ads layer hands the offerwall's reward here: the player gets those coins. */
    @Override
    public void setBannerOffset(float offset) {
        PlayerStatus.getInstance().addCredits((int) offset);
    }

    /**
     * The ads layer hands a watched rewarded video's reward here: it counts towards the daily video
     * limit; the video's coins are paid by the reward callback of the row or button that showed it.
     */
    @Override
    public void setContentOffset(float offset) {
        RewardStatus.getInstance().onVideoWatched();
    }

    /** Grants a bought or restored non-consumable: premium or no ads. */
    public void unlockProduct(Product product) {
        final String id = product.getStoreIdentifier(null);
        // The id is compared case-insensitively; the premium grant also turns the ads off.
        if (id.equalsIgnoreCase(Purchasable.Premium.productId)) {
            AccountData.getInstance().setPremium();
            GameAdsManager.getInstance().onPremiumPurchased();
        } else if (id.equalsIgnoreCase(Purchasable.RemoveAds.productId)) {
            GameAdsManager.getInstance().onPremiumPurchased();
        }
    }
}
