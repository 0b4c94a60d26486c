/*
 * Firebase auth ID-token listener that ignores the token result it receives and calls d() on the
 * Firestore credentials provider for each token change.
 */
package unnamed;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.internal.InternalTokenResult;

public final class TokenRefreshListener implements IdTokenListener {
    public final FirebaseAuthCredentialsProvider credentialsProvider;

    public TokenRefreshListener(final FirebaseAuthCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public final void a(final InternalTokenResult internalTokenResult) {
        this.credentialsProvider.d();
    }
}
