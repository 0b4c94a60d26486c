package androidx.credentials;

/** Stand-in for androidx.credentials' clear request. */
public class ClearCredentialStateRequest {
}
