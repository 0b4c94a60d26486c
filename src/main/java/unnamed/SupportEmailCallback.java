/*
 * Once given a Firebase instance id string, gathers device and app details and opens a mail
 * composer addressed to the contact address from the privacy manager's settings. Country and
 * language come from the default locale, the screen figures from Gdx.b, and a host address from
 * the network interfaces. These are joined with the stored app, user and advertising identifiers
 * into an info block that becomes the mail body, while the subject carries the app and user ids.
 */
package unnamed;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.ads.AdsIdentifierData;
import org.robovm.pods.mobile.MailComposer;

public final class SupportEmailCallback implements Callback1 {
    public final AdsIdentifierData adsIdentifiers;
    public final String appId;
    public final String appName;
    public final String appVersion;
    public final String userId;
    public final PrivacyManager privacyManager;

    public SupportEmailCallback(final PrivacyManager privacyManager, final AdsIdentifierData adsIdentifiers, final String appId, final String appName, final String appVersion, final String userId) {
        this.privacyManager = privacyManager;
        this.adsIdentifiers = adsIdentifiers;
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.userId = userId;
    }

    @Override
    public final void invoke(final Object o) {
        final String firebaseInstanceId = (String) o;
        // getClass() throws NullPointerException if Gdx.a is unset, before any data is gathered.
        Gdx.a.getClass();
        final String country = Locale.getDefault().getCountry();
        final String language = Locale.getDefault().getLanguage();
        final AndroidGraphics graphics = Gdx.b;
        // Joined as b, an x, then c; for example, 1080 and 1920 give 1080x1920.
        final String resolution = graphics.b + "x" + graphics.c;
        String hostAddress;
        // first non-loopback IPv4 address, or empty
        lookup: {
            try {
                // Interfaces and their addresses are copied into lists and walked by index; any
                // exception along the way is logged and leaves the address empty.
                final ArrayList interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                final int interfaceCount = interfaces.size();
                int i = 0;
                while (i < interfaceCount) {
                    final Object networkInterface = interfaces.get(i);
                    i++;
                    final ArrayList addresses = Collections.list(((NetworkInterface) networkInterface).getInetAddresses());
                    final int addressCount = addresses.size();
                    int j = 0;
                    while (j < addressCount) {
                        final Object element = addresses.get(j);
                        j++;
                        final InetAddress address = (InetAddress) element;
                        if (!address.isLoopbackAddress()) {
                            hostAddress = address.getHostAddress();
                            // An address whose text contains character code 58 is passed over and
                            // the search goes on; otherwise break lookup leaves with hostAddress
                            // set and skips the empty-string assignment.
                            if (hostAddress.indexOf(58) < 0) {
                                break lookup;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Log.error("IPUtils", "Failed to get IP address!", ex);
            }
            // Reached both when the loops end without a match and after a caught exception.
            hostAddress = "";
        }
        final AdsIdentifierData adsIdentifiers = this.adsIdentifiers;
        final String advertisingId = adsIdentifiers.a;
        final String androidId = adsIdentifiers.b;
        final String appId = this.appId;
        final StringBuilder builder = StringHelper.buildFromFour("\n\n\n\n=========INFO=========\napp_id: ", appId, "\napp_name: ", this.appName, "\napp_version: ");
        final String appVersion = this.appVersion;
        final String userId = this.userId;
        StringHelper.appendFour(builder, appVersion, "\nuser_id: ", userId, "\nos: Android\ncountry: ");
        StringHelper.appendFour(builder, country, "\nlanguage: ", language, "\nresolution: ");
        StringHelper.appendFour(builder, resolution, "\nip: ", hostAddress, "\nadvertisingId: ");
        final String info = StringBuilderUtil.appendAndBuild(advertisingId, "\nfirebaseInstanceId: ", firebaseInstanceId, builder);
        // The androidId line is added only when b is non-null; otherwise the info text is used as
        // it stands.
        final String format = androidId != null ? StringConcat.join(info, "androidId: ", androidId, "\n") : info;
        final MailComposer mailComposer = new MailComposer();
        // The recipient is read from the contact_mail setting on each call and wrapped in a
        // one-element array.
        mailComposer.to = new String[] { this.privacyManager.settings.getString("contact_mail") };
        mailComposer.subject = StringHelper.concatFour("[Privacy request] AppID: ", appId, " | UserID: ", userId);
        mailComposer.message = format;
        // Called only after to, subject and message have all been set.
        mailComposer.show();
    }
}
