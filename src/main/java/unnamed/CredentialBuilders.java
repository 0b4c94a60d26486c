/*
 * Static helpers that construct Android credential builders. One builds a credential option for
 * the Google ID token credential type from request and candidate bundles, and one builds a
 * get-credential request from a data bundle. Two other helpers create response builders and
 * discard them, and two do nothing.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialResponse;

public abstract class CredentialBuilders {
	public static void newCreateResponseBuilder() {
        new BeginCreateCredentialResponse.Builder();
    }

	public static void noop() {
	}

	public static void anotherNoop() {
	}

	/**
	 * request and candidate become the option's retrieval data and candidate-query data, in that
	 * order.
	 */
	public static CredentialOption.Builder createGoogleIdOption(Bundle request, Bundle candidate) {
        return new CredentialOption.Builder("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", request, candidate);
    }

	public static GetCredentialRequest.Builder createGetRequestBuilder(Bundle request) {
        return new GetCredentialRequest.Builder(request);
    }

	public static void newGetResponseBuilder() {
        new BeginGetCredentialResponse.Builder();
    }
}
