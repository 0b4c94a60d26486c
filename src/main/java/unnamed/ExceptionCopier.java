/*
 * Builds a fresh Throwable of the reflected constructor's class that carries an existing
 * exception's message and cause. kind, fixed at construction, tells which constructor shape to
 * call. Any failure during the reflective call is rethrown as the original exception object.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionCopier implements Function1 {
    public final Constructor constructor;
    public final int kind;

    public ExceptionCopier(Constructor constructor, int i) {
        this.kind = i;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int n = this.kind;
            Constructor constructor = this.constructor;
            Throwable th = (Throwable)obj;
            // Kind 0 calls (message, cause), kind 1 calls (message) and sets the cause afterwards,
            // and kind 2 calls (cause). For example, kind 1 given an exception with message
            // "timeout" yields a new instance whose message is "timeout" and whose cause is the
            // original.
            switch (n) {
                case 0: {
                    int n2 = ExceptionsConstructorKt.a;
                    Object object = constructor.newInstance(th.getMessage(), (Object)th);
                    object.getClass();
                    return (Throwable)object;
                }
                case 1: {
                    int n3 = ExceptionsConstructorKt.a;
                    Object object2 = constructor.newInstance(th.getMessage());
                    object2.getClass();
                    Throwable throwable = (Throwable)object2;
                    throwable.initCause(th);
                    return throwable;
                }
                case 2: {
                    int n4 = ExceptionsConstructorKt.a;
                    Object object3 = constructor.newInstance(new Object[]{th});
                    object3.getClass();
                    return (Throwable)object3;
                }
            }
            // Any other kind reaches this path: a null argument array selects a no-argument
            // constructor, and the cause is attached afterwards.
            int n5 = ExceptionsConstructorKt.a;
            Object object4 = constructor.newInstance(null);
            object4.getClass();
            Throwable throwable2 = (Throwable)object4;
            // initCause throws IllegalStateException if the new instance already has a cause; the
            // catch below rethrows that unchanged.
            throwable2.initCause(th);
            return throwable2;
        }
        catch (Throwable th) {
            // Exceptions thrown by the constructor itself arrive wrapped in
            // InvocationTargetException and leave in that wrapper, not unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased to Throwable, so the same exception object propagates, checked
        // or not; the RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) th;
    }
}
