package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Runs when a purchase query of the in-app purchase auto logger has finished; kind 1 follows the
 * subscriptions query of {@link DispatchRunnable3} (its case 8) and logs the purchases found.
 */
public final class BillingQueryCallback implements Runnable {
    /**
     * run ignores kind, so every instance logs purchases the same way.
     */
    public final int kind;
    public final InAppPurchaseUtils.BillingClientVersion billingClientVersion;
    public final Context context;

    public BillingQueryCallback(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context, int kind) {
        this.kind = kind;
        this.billingClientVersion = billingClientVersion;
        this.context = context;
    }

    @Override
    public void run() {
        // Skips the work once the crash shield has flagged the logger; errors go to the shield.
        if (CrashShieldHandler.a.contains(InAppPurchaseAutoLogger.class)) {
            return;
        }
        try {
            InAppPurchaseAutoLogger.logPurchase(billingClientVersion, context);
        } catch (Throwable e) {
            // Throwable is caught, so even errors never leave run; the shield records the failing
            // class.
            CrashShieldHandler.a(InAppPurchaseAutoLogger.class, e);
        }
    }
}
