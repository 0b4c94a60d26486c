/*
 * Gives each thread its own first value, chosen by mode when that thread first reads this
 * ThreadLocal. Mode 0 asks the DefaultSupplier and mode 1 makes a fresh WeakHashMap. Any other
 * mode asks the a_2 supplier.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class SuppliedThreadLocal extends ThreadLocal {
    public final int mode;
    public final Supplier supplier;

    public SuppliedThreadLocal(Supplier supplier, int mode) {
        this.mode = mode;
        this.supplier = supplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        int mode = this.mode;
        Supplier supplier = this.supplier;
        switch (mode) {
            case 0:
                return ((DefaultSupplier) supplier).get();
            case 1:
                ((DefaultSupplier) supplier).getClass();
                return new WeakHashMap();
            default:
                return ((androidx.emoji2.text.flatbuffer.a_2) supplier).get();
        }
    }
}
