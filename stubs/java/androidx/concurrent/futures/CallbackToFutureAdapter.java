// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (androidx.concurrent:concurrent-futures): plain, getFuture gives no future.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackToFutureAdapter {
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
    }

    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        return null;
    }
}
