package androidx.credentials;

/** Stand-in for androidx.credentials' credential option (base of the request options). */
public abstract class CredentialOption {
}
