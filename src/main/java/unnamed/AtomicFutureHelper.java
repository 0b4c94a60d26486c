/*
 * Compare-and-sets an object field of an AbstractFuture through Unsafe at a raw field offset.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class AtomicFutureHelper {

    public static boolean compareAndSetField(Unsafe unsafe, AbstractFuture abstractFuture, long offset, Object expected, Object newValue) {
        boolean swapped;
        // A failed swap is retried while the field still holds expected by reference; false comes
        // back only once a different value is seen there.
        do {
            swapped = unsafe.compareAndSwapObject(abstractFuture, offset, expected, newValue);
            if (swapped) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, offset) == expected);
        return swapped;
    }
}
