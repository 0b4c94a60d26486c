package org.robovm.pods;

/**
 * A callback with one argument.
 */
public interface Callback1<T> {
    /**
     * Implementations such as FetchResultListener handle a null argument themselves.
     */
    void invoke(T t);
}
