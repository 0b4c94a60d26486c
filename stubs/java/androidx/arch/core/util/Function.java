// Stand-in for androidx.arch.core.util.Function (androidx.arch.core:core-common): the one-method function interface.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
