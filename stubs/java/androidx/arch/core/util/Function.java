// Stand-in for AndroidX arch-core's androidx.arch.core.util.Function (Google Maven only): the one-method function interface.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
