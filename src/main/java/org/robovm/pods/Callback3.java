package org.robovm.pods;

/**
 * A callback with three arguments.
 */
public interface Callback3<A, B, C> {
    /**
     * This method is not named invoke like those of the other Callback types; implement it by this
     * name.
     */
    void a(A a, B b, C c);
}
