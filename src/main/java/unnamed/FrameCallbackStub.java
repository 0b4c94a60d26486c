/*
 * Implements Choreographer.FrameCallback, so an instance can be posted to a Choreographer, which
 * then calls doFrame with the frame time in nanoseconds.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameCallbackStub implements Choreographer.FrameCallback {
    @Override
    public void doFrame(final long frameTimeNanos) {
        final int dispatcherValue = HandlerDispatcherKt.a;
        final DefaultScheduler scheduler = Dispatchers.a;
        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        throw null;
    }
}
