/*
 * Function0 that returns the stored list itself for index 0, or the result of b on the list's
 * first KType for any other index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class TypeListProvider implements Function0 {
    public final int index;
    public final List types;

    public TypeListProvider(int index, List types) {
        this.index = index;
        this.types = types;
    }

    @Override
    public final Object invoke() {
        Object result = this.types;
        switch(this.index) {
            case 0:
                break;
            case 1: {
                SerializerCache cache = SerializersCacheKt.a;
                // Assumes a non-empty list whose first element is a KType: an empty list makes get
                // throw IndexOutOfBoundsException, and another element type fails the cast.
                KType type = (KType)this.types.get(0);
                result = type.b();
                break;
            }
            default: {
                SerializerCache cache = SerializersCacheKt.a;
                KType type = (KType)this.types.get(0);
                return type.b();
            }
        }

        return result;
    }
}
