/*
 * HostnameVerifier that looks up HttpsURLConnection's default verifier on every call and delegates
 * to it, so a later change of that default takes effect at once.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
	@Override
	public final boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

	public SystemHostnameVerifier() {
	}
}
