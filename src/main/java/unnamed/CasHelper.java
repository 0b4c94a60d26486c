/*
 * Static helper for an atomic reference swap on a field of an AbstractFuture, located by raw
 * offset through sun.misc.Unsafe.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class CasHelper {
    // Retries the swap while the field still holds the expected value.
    public static boolean compareAndSwapLoop(Unsafe unsafe, AbstractFuture futureObj, long fieldOffset, Object expectedValue, Object newValue) {
        while (true) {
            if (unsafe.compareAndSwapObject(futureObj, fieldOffset, expectedValue, newValue)) {
                return true;
            }
            // This is an identity comparison, like the swap itself. It returns false only once the
            // field holds a different reference; otherwise the loop tries again.
            if (unsafe.getObject(futureObj, fieldOffset) != expectedValue) {
                return false;
            }
        }
    }
}
