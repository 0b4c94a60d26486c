/*
 * Gson ObjectConstructor that creates an empty EnumSet or EnumMap for a declared generic type,
 * since neither can be made through a no-argument constructor. Each construct() call returns a new
 * instance bound to the enum class taken from the first type argument. Raw types or non-class
 * arguments fail with JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    // 0 builds an EnumSet, any other value an EnumMap
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        int kind = this.kind;
        Type type = this.type;
        switch (kind) {
            case 0:
                // For EnumSet<Color> the first argument is Color.class, giving
                // EnumSet.noneOf(Color.class); a raw EnumSet or EnumSet<T> reaches a throw.
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIOException(CommonUtils.concatType("Invalid EnumSet type: ", type));
                }
                throw new JsonIOException(CommonUtils.concatType("Invalid EnumSet type: ", type));
            default:
                if (type instanceof ParameterizedType) {
                    // Only the key argument matters: EnumMap<Color, Integer> yields new
                    // EnumMap(Color.class).
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    }
                    throw new JsonIOException(CommonUtils.concatType("Invalid EnumMap type: ", type));
                }
                throw new JsonIOException(CommonUtils.concatType("Invalid EnumMap type: ", type));
        }
    }
}
