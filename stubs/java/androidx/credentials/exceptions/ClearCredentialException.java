package androidx.credentials.exceptions;

/** Stand-in for androidx.credentials' clear exception. */
public class ClearCredentialException extends Exception {
    public ClearCredentialException(String message) {
        super(message);
    }
}
