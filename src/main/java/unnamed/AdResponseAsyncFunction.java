/*
 * Chains an aa3's future: apply takes source.a() and transforms its result through an
 * AdFutureFunction built from the same aa3 with selector 2.
 */
package unnamed;

import dramerex.aa3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class AdResponseAsyncFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        // An input that is not an aa3 throws ClassCastException here.
        aa3 source = (aa3) obj;
        return Futures.o(source.a(), new AdFutureFunction(source, 2), MoreExecutors.a());
    }
}
