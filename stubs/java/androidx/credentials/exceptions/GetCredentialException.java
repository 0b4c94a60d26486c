package androidx.credentials.exceptions;

/** Stand-in for androidx.credentials' get exception. */
public class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
