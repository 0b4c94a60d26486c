/*
 * Wraps a thread's uncaught-exception handling so the throwable first goes to a ci3 reporter and
 * then to the handler that was installed before.
 */
package unnamed;

import dramerex.ci3;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ci3 reporter;

    public CrashExceptionHandler(ci3 reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        defaultHandler = uncaughtExceptionHandler;
        this.reporter = reporter;
    }

    // Reports the exception, then always hands it on to the previous handler
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        ci3 reporter = this.reporter;
        try {
            reporter.a(throwable);
        } catch (Throwable reportFailure) {
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
            return;
        }
        // With no previous handler nothing else runs after the report.
        if (handler == null) {
            return;
        }
        handler.uncaughtException(thread, throwable);
    }
}
