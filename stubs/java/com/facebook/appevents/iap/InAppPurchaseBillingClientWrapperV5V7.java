// Stand-in for Facebook's InAppPurchaseBillingClientWrapperV5V7 (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InAppPurchaseBillingClientWrapperV5V7 implements InAppPurchaseBillingClientWrapper {
    public static Companion G = new Companion();

    public Class<?> b;
    public Class<?> o;
    public Method q;

    public Object f() {
        return null;
    }

    public Object i(InAppPurchaseUtils.IAPProductType productType) {
        return null;
    }

    @Override
    public void a(InAppPurchaseUtils.IAPProductType productType, Runnable completionHandler) {
    }

    public static class Companion {
    }

    public class ListenerWrapper implements InvocationHandler {
        public ListenerWrapper(Object[] wrapperArgs) {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            return null;
        }
    }
}
