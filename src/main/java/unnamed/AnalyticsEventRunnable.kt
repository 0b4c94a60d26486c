/*
 * Runs one of four actions on a single string, chosen by kind: looking it up as a push
 * notification and handing a task to EventManager, posting it as part of a codeless app-indexing
 * session request, redeeming it as a coupon, or saving it as the stored internal user data. Kinds
 * 0, 1 and 2 pick the first three, and every other kind value reaches the user-data branch. The
 * two Facebook SDK branches are skipped when CrashShieldHandler.a already contains their class.
 * Any throwable inside them goes to CrashShieldHandler.a instead of out of run.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import com.jalbevio.commons.billing.CouponManager
import com.jalbevio.commons.events.EventManager
import com.jalbevio.commons.notifications.NotificationManager
import com.elvenex.picwords2.notifications.PushNotification
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.Locale

/**
 * Runnable that forwards a string value to notifications, codeless app indexing,
 * coupons or the stored user data, selected by [kind].
 */
class AnalyticsEventRunnable(
    val value: String,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val data = value
                // Without a delegate nothing is done, not even the lookup.
                if (NotificationManager.getInstance().delegate == null) return
                // Matches on each constant's key; an unknown value ends the run without doing
                // anything.
                val notification = PushNotification.values().find { it.key == data } ?: return
                val ordinal = notification.ordinal
                // Only the first two constants, by declaration order, get an SdkTaskRunner; for
                // any other match null is passed on.
                val r: SdkTaskRunner? = if (ordinal == 0 || ordinal == 1) SdkTaskRunner(14) else null
                EventManager.getInstance().runOrQueue(r)
            }
            1 -> {
                val data = value
                if (!CrashShieldHandler.a.contains(CodelessManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val attributionIdentifiers = AttributionIdentifiers.a(FacebookSdk.a())
                        val extInfoWrap = JSONArray()
                        // extinfo is a five-element JSON array in fixed order: the model, the
                        // attribution value or an empty string, a constant 0, the
                        // AppEventUtility.b() flag as 1 or 0, and the locale.
                        extInfoWrap.put(Build.MODEL ?: "")
                        if (attributionIdentifiers?.a() != null) {
                            extInfoWrap.put(attributionIdentifiers.a())
                        } else {
                            extInfoWrap.put("")
                        }
                        extInfoWrap.put("0")
                        extInfoWrap.put(if (AppEventUtility.b()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            // If reading the resource locale throws or gives null,
                            // Locale.getDefault() is used, so the fifth entry is always
                            // language_country, for example en_US.
                            locale = FacebookSdk.a().resources.configuration.locale
                        } catch (e: Exception) {
                            // falls back to the default locale below
                        }
                        val deviceLocale = locale ?: Locale.getDefault()
                        extInfoWrap.put("${deviceLocale.language}_${deviceLocale.country}")
                        val extinfo = extInfoWrap.toString()
                        bundle.putString("device_session_id", CodelessManager.a())
                        bundle.putString("extinfo", extinfo)
                        // Locale.US keeps the path free of locale-specific formatting; a value of
                        // 123 gives 123/app_indexing_session.
                        val graphPath = String.format(
                            Locale.US,
                            "%s/app_indexing_session",
                            data
                        )
                        val graphRequest = GraphRequest(null, graphPath, bundle, HttpMethod.POST, null)
                        val graphResponse = graphRequest.c()
                        val responseJSONObject = graphResponse.c
                        val isAppEnabled = CodelessManager.g
                        // A missing response object or key counts as false, so indexing stays off
                        // unless the response holds true.
                        isAppEnabled.set(responseJSONObject?.optBoolean("is_app_indexing_enabled", false) ?: false)
                        if (!isAppEnabled.get()) {
                            CodelessManager.e = null
                        } else {
                            CodelessManager.d?.c()
                        }
                        // Reached only when nothing above throws.
                        CodelessManager.h = false
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessManager::class.java, e)
                    }
                }
            }
            2 -> {
                val data = value
                val manager = CouponManager.getInstance()
                manager.redeemCoupon(data, null)
            }
            else -> {
                val data = value
                if (!CrashShieldHandler.a.contains(UserDataStore::class.java)) {
                    try {
                        // UserDataStore.b() is called first while the flag in UserDataStore.c is
                        // false, before sharedPreferences is read.
                        if (!UserDataStore.c.get()) {
                            UserDataStore.b()
                        }
                        val sharedPreferences = UserDataStore.sharedPreferences
                        val editor = sharedPreferences.edit()
                        // Overwrites any earlier value; apply() queues the write and returns
                        // without waiting for the disk.
                        editor.putString("com.facebook.appevents.UserDataStore.internalUserData", data)
                        editor.apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(UserDataStore::class.java, e)
                    }
                }
            }
        }
    }
}
