package unnamed;

/**
 * Throwers for reflective type handling.
 */
public final class ReflectionErrors {
    private ReflectionErrors() {
    }

    /** A ParameterizedType whose raw type is not a Class. */
    public static void throwUnexpectedRawType() {
        // This is thrown with no message, so the exception carries no detail about the type.
        throw new IllegalArgumentException();
    }
}
