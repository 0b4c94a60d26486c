/*
 * Packs several unrelated tasks into one Runnable: type selects the branch, and target, argument
 * and value carry its inputs, cast only when used. Branch 0 gathers the install referrer,
 * advertising ID and Android ID and hands them to a callback; branches 1 and 2 pass results to an
 * activity result registry; the rest forward value and argument to a method on or taking the
 * target. The first constructor fixes type 0; the other two take type explicitly and differ only
 * in parameter order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.android.installreferrer.api.InstallReferrerClient;
import com.applovin.impl.x2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.TapjoyConnectCore;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.net.URLDecoder;
import java.util.Collection;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.ads.AdsIdentifierData;
import org.robovm.pods.android.AndroidConfig;

public final class MultiTaskRunnable implements Runnable
{
    /**
     * Cases 0 through 9 have their own branch; any other value goes to the reward-listener call in
     * the default branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;
    /**
     * In branch 0 a value of 0 allows the referrer read; in the other branches it is the int
     * passed on to the target call.
     */
    public final int value;

    /**
     * Used only for the identifier lookup, so type is always 0 for objects built here.
     */
    public MultiTaskRunnable(int flag, InstallReferrerClient client, Callback1 callback1) {
        this.type = 0;
        this.target = client;
        this.argument = callback1;
        this.value = flag;
    }

    @Override
    public final void run()
    {
        int i = this.type;
        Callback1 callback;
        Object registry;
        int requestCode;
        switch (i)
        {
            case 0:
                InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.target;
                callback = (Callback1) this.argument;
                // All three start as null, so any value that cannot be read reaches the callback
                // as null instead of stopping it.
                String referrer = null;
                String advertisingId = null;
                String androidId = null;
                // A failure while reading the referrer also skips the identifier lookup
                try
                {
                    // A non-zero value skips the referrer but still looks up both identifiers.
                    if (this.value == 0)
                    {
                        String url = installReferrerClient.b().a.getString("install_referrer");
                        // The referrer is stored URL-encoded; decoding gives the plain text, e.g.
                        // "a%3Db" becomes "a=b".
                        referrer = URLDecoder.decode(url, "UTF-8");
                    }
                    // Fetching the advertising ID blocks on I/O, so this task belongs on a
                    // background thread.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo( AndroidConfig.getLaunchActivity());
                    // When limit-ad-tracking is on, the ID is replaced by null.
                    advertisingId = !adInfo.isLimitAdTrackingEnabled() ? adInfo.getId() : null;
                    androidId = Settings.Secure.getString(AndroidConfig.getLaunchActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                catch (Exception exception)
                {
                    // The exception is logged, not rethrown; values read before the failure are
                    // still passed on.
                    Log.error("AdsManager", "Failed to fetch identifiers!", exception);
                }

                // Reached after success and after a caught exception alike, so the callback gets
                // data in both cases.
                callback.invoke(new AdsIdentifierData(advertisingId, androidId, referrer));
                // Called only after the callback has received the data.
                installReferrerClient.a();
                return;
            case 1:
                registry = this.target; // this is a ComponentActivity$activityResultRegistry$1
                // The request code tells the registry which pending launch the result belongs to.
                requestCode = this.value;
                ((ActivityResultRegistry)registry).a(requestCode, ((ActivityResultContract.SynchronousResult)this.argument).a);
                return;
            // Reports a failed intent-sender launch: result code 0 with an intent whose extra
            // carries the SendIntentException.
            case 2:
                registry = this.target; // this is a ComponentActivity$activityResultRegistry$1
                requestCode = this.value;
                ((ActivityResultRegistry)registry).b(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)this.argument));
                return;
            case 3:
                ((DeviceProfileWriter)this.target).b.b(this.value, this.argument);
                return;
            case 4:
                // The target must be a MaxAdPlacer and the argument a Collection, or the casts
                // throw.
                MaxAdPlacer.b((MaxAdPlacer)this.target, this.value, (Collection)this.argument);
                return;
            case 5:
                SdkProperties.d((InitializationListener) this.target, this.value, (String) this.argument);
                return;
            case 6:
                ((TJCurrency)this.target).a(this.value, (TJSpendCurrencyListener)this.argument);
                return;
            case 7:
                ((TJCurrency)this.target).a(this.value, (TJAwardCurrencyListener)this.argument);
                return;
            case 8:
                ((TapjoyConnectCore)this.target).a(this.value, (String)this.argument);
                return;
            case 9:
                x2.m((AppLovinPostbackListener)this.target, (String)this.argument, this.value);
                return;
            default:
                x2.M((AppLovinAdRewardListener)this.target, (AppLovinAd)this.argument, this.value);
                return;
        }
    }
    /**
     * Parameter order is target, value, argument, type; the other constructor takes argument
     * before value.
     */
    public MultiTaskRunnable(Object target, int value, Object argument, int type)
    {
        this.type = type;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }
    /**
     * Stores the same four fields as the constructor above; only the parameter order differs.
     */
    public MultiTaskRunnable(Object target, Object argument, int value, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }
}
