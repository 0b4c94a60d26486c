/*
 * Implements three library callback interfaces in one class and picks its behaviour from the kind
 * fixed at construction. It also holds static helpers that build an exception message by plain
 * string concatenation and throw it. As an ArraySupplier it returns a new, empty array of the
 * requested length, with an element type that depends on kind. As a KeySerializationFunction it
 * unwraps a LegacyProtoKey into its stored serialization. None of the throw helpers returns
 * normally, so a caller can treat the call as the end of its path.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.particles.ParticleChannels;
import com.badlogic.gdx.graphics.g3d.particles.influencers.Influencer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.ArraySupplier;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ProtoKeySerialization;

public final class ArrayFactory implements ArraySupplier, KeySerializer.KeySerializationFunction, com.google.firebase.inject.Deferred.DeferredHandler {
    /**
     * Selects the array type that get produces; because it is final, one instance always yields
     * the same kind of array.
     */
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    // Helpers that build a message from the given parts and throw.
    public static void throwIllegalArgumentPair(Object first, Object second, String prefix) {
        // For example, first 2, second 7 and prefix "Mismatch: " give the message "Mismatch: 2 and
        // 7".
        String message = new StringBuilder(prefix).append(first).append(" and ").append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The parts are appended with no separators, so the caller supplies all spacing: prefix "Index
     * ", index 5, middle " out of bounds for size ", size 3 and suffix "" yield "Index 5 out of
     * bounds for size 3".
     */
    public static void throwIndexOutOfBounds(String prefix, int index, Object middle, int size, Object suffix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(middle).append(size).append(suffix).toString());
    }

    /**
     * The four parts follow the prefix directly, in order, with nothing between them.
     */
    public static void throwIllegalStateWithParts(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The original throwable is kept as the cause, so its stack trace stays attached to the new
     * RuntimeException.
     */
    public static void throwRuntime(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Builds the same message shape as throwRuntime but wraps the cause in libGDX's
     * GdxRuntimeException.
     */
    public static void throwGdxRuntime(String prefix, Object value, Throwable cause) {
        throw new GdxRuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    @Override
    public void handle(final com.google.firebase.inject.Provider provider) {
    }

    /**
     * Returns a fresh array of exactly size elements, filled with null or 0.0f, with no caching.
     * Kinds 0 and 4 give Matrix4[], 3 gives Node[], 9 gives Channel[], 15 gives ModelInstance[]
     * and 16 gives ParticleController[]. Kinds 10 to 14 and 17 to 25 give float[], and every other
     * value, such as 1, 2 or a negative, falls to Influencer[]. So kind 9 with size 4 returns a
     * Channel[4]. A negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public Object get(final int size) {
        switch (this.kind) {
            case 0: {
                return new Matrix4[size];
            }
            case 3: {
                return new com.badlogic.gdx.graphics.g3d.model.Node[size];
            }
            case 4: {
                return new Matrix4[size];
            }
            case 9: {
                return new com.badlogic.gdx.graphics.g3d.particles.ParallelArray.Channel[size];
            }
            case 10: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 11: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 12: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 13: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 14: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 15: {
                final int channelId = ParticleChannels.Life.id;
                return new com.badlogic.gdx.graphics.g3d.ModelInstance[size];
            }
            case 16: {
                final int channelId = ParticleChannels.Life.id;
                return new com.badlogic.gdx.graphics.g3d.particles.ParticleController[size];
            }
            case 17: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 18: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 19: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 20: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 21: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 22: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 23: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 24: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            case 25: {
                final int channelId = ParticleChannels.Life.id;
                return new float[size];
            }
            default: {
                return new Influencer[size];
            }
        }
    }

    /**
     * Only a LegacyProtoKey is accepted; any other Key type fails the cast with
     * ClassCastException. The serialization held in field a is passed to LegacyProtoKey.d and then
     * returned as the same reference the key stores.
     */
    @Override
    public ProtoKeySerialization serializeKey(final Key key) {
        ProtoKeySerialization serialization = ((LegacyProtoKey)key).a;
        LegacyProtoKey.d(serialization);
        return serialization;
    }
}
