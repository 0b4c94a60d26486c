package androidx.credentials;

/** Stand-in for androidx.credentials' callback. */
public interface CredentialManagerCallback<R, E extends Throwable> {
    void onResult(R result);

    void onError(E e);
}
