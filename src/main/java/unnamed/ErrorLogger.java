package unnamed;

import java.security.GeneralSecurityException;

/**
 * Throws a parse failure as a GeneralSecurityException carrying the protocol-buffer error as
 * its cause. The checked exception is thrown through rethrow, so callers need no throws clause.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void throwWithCause(String message, Throwable cause) {
        // The catch always runs, since the try does nothing but throw.
        try {
            throw new GeneralSecurityException(message, cause);
        }
        catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw ErrorLogger.rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to T lets the compiler treat any Throwable as unchecked.
        throw (T) throwable;
    }
}
