package androidx.concurrent.futures;

// Stand-in for androidx.concurrent:concurrent-futures (Google Maven only), named by
// unnamed.CommonUtils; plain: no future is made.

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackToFutureAdapter {

    private CallbackToFutureAdapter() {
    }

    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        return null;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer);
    }

    public static final class Completer<T> {
        private Completer() {
        }
    }
}
