// Stand-in for Facebook's InAppPurchaseUtils (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

import java.lang.reflect.Method;

public class InAppPurchaseUtils {
    public static Object d(Class<?> type, Object target, Method method, Object... args) {
        return null;
    }

    public enum BillingClientVersion {
        NONE,
        V2_V4,
        V5_V7
    }

    public enum IAPProductType {
        INAPP("inapp"),
        SUBS("subs");

        public final String a;

        IAPProductType(String type) {
            this.a = type;
        }
    }
}
