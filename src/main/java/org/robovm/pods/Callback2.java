package org.robovm.pods;

/**
 * A callback with two arguments.
 */
public interface Callback2<A, B> {
    /**
     * Both values arrive in one call, in the order of the type parameters.
     */
    void invoke(A a, B b);
}
