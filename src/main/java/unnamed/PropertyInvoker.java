/*
 * Consumer that forwards each accepted value to the invoke method of the static a field of one of
 * eight classes, chosen by the construction index: indexes 0 to 6 map to ys0, ws0, us0, vs0, zs0,
 * at0 and xs0, and any other index maps to bt0.
 */
package unnamed;

import dramerex.at0;
import dramerex.bt0;
import dramerex.et0;
import dramerex.us0;
import dramerex.vs0;
import dramerex.ws0;
import dramerex.xs0;
import dramerex.ys0;
import dramerex.zs0;

import java.util.function.Consumer;

import kotlin.reflect.KProperty;

public final class PropertyInvoker implements Consumer {
    public final int index;

    public PropertyInvoker(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        switch(this.index) {
            case 0:
                // Reading et0.D first means et0's static initializer has run before the value is
                // forwarded.
                KProperty[] properties = et0.D;
                ys0.a.invoke(value);
                break;
            case 1:
                properties = et0.D;
                ws0.a.invoke(value);
                break;
            case 2:
                properties = et0.D;
                us0.a.invoke(value);
                break;
            case 3:
                properties = et0.D;
                vs0.a.invoke(value);
                break;
            case 4:
                properties = et0.D;
                zs0.a.invoke(value);
                break;
            case 5:
                properties = et0.D;
                at0.a.invoke(value);
                break;
            case 6:
                properties = et0.D;
                xs0.a.invoke(value);
                break;
            default:
                properties = et0.D;
                bt0.a.invoke(value);
        }

    }
}
