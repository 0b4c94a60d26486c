// Stand-in for androidx.credentials' CreateCredentialUnknownException; plain, never run by the game.
package androidx.credentials.exceptions;

public class CreateCredentialUnknownException extends CreateCredentialException {
    public CreateCredentialUnknownException(String message) {
        super(message);
    }
}
