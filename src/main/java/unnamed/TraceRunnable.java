/*
 * Wraps a Runnable so that it runs between a call to ScopedSysTraceEvent.a with a label and a call
 * to Trace.endSection(). Kind 0, kind 1 and any other kind differ only in the prefix placed before
 * the given label. The throwable from the task, if any, is rethrown after the section is ended.
 */
package unnamed;

import android.os.Trace;

import org.chromium.base.metrics.ScopedSysTraceEvent;

public final class TraceRunnable implements Runnable {
    public final int kind;
    public final String label;
    public final Runnable task;

    public TraceRunnable(final int kind, final Runnable task, final String label) {
        this.kind = kind;
        this.label = label;
        this.task = task;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Runnable runnable = this.task;
        final String s = this.label;
        switch (kind) {
            default:
                // For example, label X gives "Cronet
                // JavaUrlRequest.AsyncUrlRequestCallback#executeOnUserExecutor X running
                // callback".
                ScopedSysTraceEvent.a("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnUserExecutor " + s + " running callback");
                // Ending the section in the catch means a throwing task still gets exactly one
                // endSection call; an error from endSection is attached as suppressed, so the
                // task's own throwable is the one rethrown.
                try {
                    runnable.run();
                }
                catch (Throwable t) {
                    try {
                        Trace.endSection();
                    }
                    catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                // Reached only when the task returns normally, so each path calls endSection once.
                Trace.endSection();
                break;
            case 1:
                ScopedSysTraceEvent.a("Cronet JavaUrlRequest#executeOnExecutor " + s + " running callback");
                try {
                    runnable.run();
                }
                catch (Throwable t) {
                    try {
                        Trace.endSection();
                    }
                    catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                Trace.endSection();
                break;
            case 0:
                ScopedSysTraceEvent.a("JavaUploadDataSinkBase#executeOnExecutor " + s + " running callback");
                try {
                    runnable.run();
                }
                catch (Throwable t) {
                    try {
                        Trace.endSection();
                    }
                    catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                Trace.endSection();
                break;
        }
    }
}
