/*
 * Receives a Boolean outcome and passes it on to one of two targets, chosen by action. For 0 it
 * records an ad network that finished setup in the ads manager and tells the manager's setup
 * listener, if one is set, whether setup succeeded. For any other value it marks personalized-ads
 * consent as obtained when the answer is true, then always forwards the answer to a wrapped
 * callback. The target and payload are cast to the types each branch expects, so building this
 * with a mismatched action and objects fails on the first invoke.
 */
package unnamed;

import com.jalbevio.commons.privacy.ConsentPreference;
import com.jalbevio.commons.privacy.ConsentStatus;
import com.jalbevio.commons.privacy.PrivacyManager;

import org.robovm.pods.Callback1;
import org.robovm.pods.ads.AdsManager;
import org.robovm.pods.ads.AdsNetwork;
import org.robovm.pods.ads.AdsNetworkSetupListener;

public final class ListenerCallback implements Callback1
{
    public final int action;
    public final Object payload;
    public final Object target;

    /**
     * The target and payload must match the branch for action i: AdsManager and AdsNetwork for 0,
     * or PrivacyManager and Callback1 for anything else.
     */
    public ListenerCallback(int i, Object target, Object payload)
    {
        action = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj)
    {
        switch (action)
        {
            default:
            {
                PrivacyManager privacymanager = (PrivacyManager)target;
                Callback1 callback = (Callback1)payload;
                Boolean granted = (Boolean)obj;
                // The Boolean is unboxed here, so a null answer throws NullPointerException before
                // the callback is reached.
                if (granted.booleanValue())
                {
                    privacymanager.updateConsent(ConsentStatus.OBTAINED, ConsentPreference.PERSONALIZED_ADS);
                }
                // The callback runs whether consent was granted or refused, so callers always hear
                // back. Consent is only ever raised here, never withdrawn on false.
                callback.invoke(granted);
                return;
            }

            case 0:
            {
                AdsManager adsmanager = (AdsManager)target;
                AdsNetwork adsnetwork = (AdsNetwork)payload;
                Boolean ready = (Boolean)obj;
                if (ready.booleanValue())
                {
                    // Only networks that report true are added to adsmanager.c. A failed network
                    // is still reported to the listener below.
                    adsmanager.c.add(adsnetwork);
                }
                // The listener is optional. With none set, the network is still recorded and
                // nothing else happens.
                if (adsmanager.b != null)
                {
                    boolean succeeded = ready.booleanValue();
                    AdsNetworkSetupListener listener = adsmanager.b;
                    if (succeeded)
                    {
                        listener.b(adsnetwork);
                    } else
                    {
                        listener.a(adsnetwork);
                    }
                }
                return;
            }
        }
    }
}
