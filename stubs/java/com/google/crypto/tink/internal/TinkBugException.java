// Stand-in for Tink's TinkBugException; plain, never run by the game.
package com.google.crypto.tink.internal;

public class TinkBugException extends RuntimeException {
    public TinkBugException(Throwable cause) {
        super(cause);
    }
}
