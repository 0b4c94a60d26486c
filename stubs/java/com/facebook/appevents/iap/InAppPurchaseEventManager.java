// Stand-in for Facebook app events' InAppPurchaseEventManager (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class InAppPurchaseEventManager {
    public static final InAppPurchaseEventManager a = new InAppPurchaseEventManager();

    public static ArrayList f(Context context, Object inAppBillingObj) {
        return new ArrayList();
    }

    public ArrayList a(ArrayList purchases) {
        return new ArrayList();
    }

    public Class b(Context context, String className) {
        return null;
    }

    public Method c(Class classObj, String methodName) {
        return null;
    }

    public ArrayList d(Context context, Object inAppBillingObj) {
        return new ArrayList();
    }

    public ArrayList e(Context context, Object inAppBillingObj, String type) {
        return new ArrayList();
    }
}
