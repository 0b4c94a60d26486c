// Stand-in for androidx.credentials' GetCredentialUnknownException; plain, never run by the game.
package androidx.credentials.exceptions;

public class GetCredentialUnknownException extends GetCredentialException {
    public GetCredentialUnknownException(String message) {
        super(message);
    }
}
