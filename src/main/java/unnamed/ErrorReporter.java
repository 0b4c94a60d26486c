package unnamed;

import org.robovm.pods.Log;

/**
 * Reports a caught exception that the caller recovers from (it goes on with a null or failed
 * result).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Exception e) {
        // valueOf turns a null message into the text "null".
        Log.error("ErrorReporter", String.valueOf(e.getMessage()), e);
    }
}
