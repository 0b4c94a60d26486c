/*
 * Undoes a registration when disposed, choosing what to undo by mode. Mode 0 removes a posted
 * Runnable from the handler held by a HandlerContext. Any other mode detaches a callback from the
 * shared per-path MulticastFileObserver map. Once a path has no callbacks left, its observer is
 * dropped and stops watching.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableCallbackRemover implements DisposableHandle {
    public final int mode;
    public final Object target;
    public final Object action;

    public DisposableCallbackRemover(int mode, Object target, Object action) {
        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                ((HandlerContext) this.target).c.removeCallbacks(((Runnable) this.action));
                break;
            default:
                String path = ((String) this.target);
                Function1 observerCallback = ((Function1) this.action);
                // Locking MulticastFileObserver.b keeps the lookup, removal and emptiness check
                // together with respect to other code that synchronizes on the same object.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observers = MulticastFileObserver.c;
                    MulticastFileObserver observer = ((MulticastFileObserver) observers.get(path));
                    // A missing entry means the path is no longer observed, so a repeated dispose
                    // does nothing further.
                    if (observer != null) {
                        observer.a.remove(observerCallback);
                        // Only removing the last callback drops the map entry and stops the
                        // observer; earlier removals leave it watching for the rest.
                        if (observer.a.isEmpty()) {
                            observers.remove(path);
                            observer.stopWatching();
                        }
                    }
                }
                break;
        }
    }
}
