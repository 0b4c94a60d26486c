package org.robovm.pods;

public final class Util {

    private Util() {}

    /**
     * Returns the object itself, so a check can sit inside an assignment or argument.
     */
    public static <T> T requireNonNull(T object, String name) {
        if (object == null) {
            throw new NullPointerException(name + " must not be null!");
        }
        return object;
    }
}
