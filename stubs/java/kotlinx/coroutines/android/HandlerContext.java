// Stand-in for kotlinx-coroutines-android's HandlerContext (the main-thread dispatcher); plain, never run by the game.
package kotlinx.coroutines.android;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Drops the block; the real dispatcher posts it to its Handler.
 */
public class HandlerContext extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
    }
}
