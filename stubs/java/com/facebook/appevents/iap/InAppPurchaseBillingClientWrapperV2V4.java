// Stand-in for Facebook's InAppPurchaseBillingClientWrapperV2V4 (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InAppPurchaseBillingClientWrapperV2V4 implements InAppPurchaseBillingClientWrapper {
    public static Companion l = new Companion();

    public Class<?> b;
    public Class<?> f;
    public Method j;

    public Object f() {
        return null;
    }

    @Override
    public void a(InAppPurchaseUtils.IAPProductType productType, Runnable completionHandler) {
    }

    public static class Companion {
    }

    public class PurchaseHistoryResponseListenerWrapper implements InvocationHandler {
        public PurchaseHistoryResponseListenerWrapper(InAppPurchaseUtils.IAPProductType productType, Runnable completionHandler) {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            return null;
        }
    }
}
