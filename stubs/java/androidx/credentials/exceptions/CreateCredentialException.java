// Stand-in for androidx.credentials' create exception; plain, never run by the game.
package androidx.credentials.exceptions;

public class CreateCredentialException extends Exception {
    public CreateCredentialException(String message) {
        super(message);
    }
}
