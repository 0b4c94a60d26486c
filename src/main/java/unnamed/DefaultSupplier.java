/*
 * Supplier whose index, fixed at construction, decides what each get call returns: fresh
 * collections, random number sources, a constant string, null or a system property value. Indexes
 * 0, 3, 6 and the default build a new object on every call, while the rest return static,
 * thread-bound, looked-up or constant results.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.SystemProperties;
import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.lang3.exception.UncheckedException;
import org.apache.commons.lang3.function.Suppliers;

public final class DefaultSupplier implements Supplier {
    public final int index;

    public DefaultSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        Object result;
        switch(this.index) {
            case 0:
                result = new HashSet();
                break;
            case 1:
                result = RandomUtils.b;
                break;
            case 2:
                // This returns the generator bound to the calling thread, so the result should not
                // be handed to other threads.
                result = ThreadLocalRandom.current();
                break;
            case 3:
                result = new SecureRandom();
                break;
            case 4:
                result = (Random)RandomUtils.c.get();
                break;
            case 5:
                RandomUtils utils = RandomUtils.b;

                try {
                    // getInstanceStrong throws NoSuchAlgorithmException when the platform offers
                    // no strong algorithm; the exception is wrapped in an unchecked one so get
                    // needs no throws clause.
                    SecureRandom strong = SecureRandom.getInstanceStrong();
                    result = strong;
                } catch (NoSuchAlgorithmException e) {
                    throw new UncheckedException(e);
                }
                break;
            case 6:
                result = new ArrayList();
                break;
            case 7:
                // Case 7 yields null, so callers of this index must accept a null result.
                result = null;
                break;
            case 8:
                result = "99.0";
                break;
            case 9:
                String osName = SystemUtils.a;
                // Looks up the user.region property through SystemProperties.a, with Suppliers.a
                // as the second argument.
                Object region = SystemProperties.a("user.region", Suppliers.a);
                result = region;
                break;
            default:
                result = new WeakHashMap();
        }

        return result;
    }
}
