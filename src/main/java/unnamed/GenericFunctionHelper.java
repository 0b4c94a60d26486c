/*
 * Gathers unrelated single-method callbacks and throw helpers in one class. Each static throw*
 * method assembles a message, usually by appending caller values to a prefix, and throws, so none
 * returns normally. The Tink methods convert ChaCha20-Poly1305 parameters and keys to and from
 * protobuf records under one type URL, which both parsers check before reading bytes, and pick the
 * AEAD implementation for a key. The rest resolve libGDX files, supply arrays and pool cells,
 * format values into a StringBuilder, and wipe secure preferences after an account deletion.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.jalbevio.commons.server.firebase.FirebaseDataResponse;
import com.jalbevio.commons.storage.SecurePreferences;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.TimerUtils;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ArraySupplier;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.elvenex.picwords2.screens.menu.ChapterTableCell;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.ObjectConstructor;

import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.robovm.pods.Log;

/**
 * One class carries many single-method interfaces, and kind picks the behaviour where a method
 * depends on it: construct and get(int) switch on it.
 */
public final class GenericFunctionHelper implements ArraySupplier, Function, FailableBiConsumer<StringBuilder, Object, IOException>, FileHandleResolver, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, DefaultPool.PoolSupplier, FirebaseDataResponse, ComponentRegistrarProcessor, ObjectConstructor {
    /**
     * Never changes after construction. Kind 28 makes construct return an ArrayList and kind 0
     * makes get(int) return a LifecycleListener array; every other method ignores it.
     */
    public final int kind;

    public GenericFunctionHelper(int i) {
        this.kind = i;
    }

    /**
     * Mutates the caller's builder: a builder holding "index: " with value 7 makes the message
     * "index: 7", and the builder keeps that text afterwards.
     */
    public static void throwIndexOutOfBounds(int value, StringBuilder stringBuilder) {
        stringBuilder.append(value);
        String string = stringBuilder.toString();
        throw new IndexOutOfBoundsException(string);
    }

    /**
     * The prefix comes first, so throwNumberFormat("x1", "bad number: ") throws with message "bad
     * number: x1"; a null object appends "null".
     */
    public static void throwNumberFormat(Object object, String string) {
        String string2 = new StringBuilder(string).append(object).toString();
        throw new NumberFormatException(string2);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * SSLPeerUnverifiedException is checked; throwing and catching it locally lets sneakyThrow
     * pass it out of a method without a throws clause.
     */
    public static void throwSsl(Object object, String string) {
        try {
            throw new SSLPeerUnverifiedException(new StringBuilder(string).append(object).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwInvalidReadResult(int n, Object bArr) {
        // The stream object's string form opens the message, so a return value of -2 gives text
        // ending "returned invalid result: -2" followed by a second line.
        String msg = bArr + "#read(byte[]) returned invalid result: " + n + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(msg);
    }

    public static void throwGdxRuntime(String message) {
        throw new GdxRuntimeException(message);
    }

    public static void throwEofException() {
        // Uses the same local throw-and-catch as throwSsl, so this checked EOFException leaves
        // without a throws clause.
        try {
            throw new EOFException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwRangeError(long size, long fromIndex, long toIndex) {
        // All three values appear in the message in that order; size 10 with fromIndex 3 and
        // toIndex 12 gives "size=10 fromIndex=3 toIndex=12".
        StringBuilder msg = new StringBuilder("size=").append(size).append(" fromIndex=").append(fromIndex).append(" toIndex=").append(toIndex);
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwAssertion(Object message) {
        // AssertionError(Object) uses the object's string form as its message and, when the object
        // is a Throwable, also as its cause.
        throw new AssertionError(message);
    }

    public static void throwIllegalArgumentWithIndex(int index, StringBuilder sb) {
        // As in throwIndexOutOfBounds, the index is appended to the caller's builder, which keeps
        // the finished text.
        sb.append(index);
        String errMsg = sb.toString();
        throw new IllegalArgumentException(errMsg.toString());
    }

    public static void throwNewlineNotFound(Object bArr, long limit) throws EOFException {
        // Unlike the other helpers, this one declares EOFException; a limit of 16 puts "limit=16"
        // in the message, followed by the content's string form and an ellipsis character.
        String errMsg = "\\n not found: limit=" + limit + " content=" + bArr + "\u2026";
        throw new EOFException(errMsg);
    }

    public static void throwIllegalArgument(Object message) {
        // message.toString() runs first, so a null message ends in NullPointerException rather
        // than IllegalArgumentException.
        String errMsg = message.toString();
        throw new IllegalArgumentException(errMsg);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcatenatedIllegalArgument(Object first, Object second, String string) {
        // The prefix comes first, then first, then second: ("a", 1, "bad: ") yields "bad: a1".
        final StringBuilder sb = new StringBuilder(string);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String errMsg) {
        throw new IllegalStateException(errMsg);
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list as it comes, without filtering or copying it
        // here.
        return componentRegistrar.getComponents();
    }

    @Override
    public Object apply(Object o) {
        // An argument of another non-null type throws ClassCastException before
        // AppLovinNativeAdImpl.p runs.
        return AppLovinNativeAdImpl.p((com.applovin.impl.m5) o);
    }

    @Override
    public Object constructPrimitive(Key key) {
        ChaCha20Poly1305Key key2 = (ChaCha20Poly1305Key) key;
        PrimitiveConstructor primitiveConstructor = ChaCha20Poly1305KeyManager.a;
        // Uses ChaCha20Poly1305Jce when its d() check returns true and the subtle ChaCha20Poly1305
        // class otherwise; both receive the same key.
        if (ChaCha20Poly1305Jce.d()) {
            return ChaCha20Poly1305Jce.b(key2);
        }
        return ChaCha20Poly1305.b(key2);
    }

    @Override
    public void accept(StringBuilder sb, Object object) throws IOException {
        // String.valueOf makes a null object append the four characters "null" instead of
        // throwing.
        sb.append(String.valueOf(object));
    }

    @Override
    public ProtoParametersSerialization f(Parameters parameters) {
        ChaCha20Poly1305Parameters chaCha20Poly1305Parameters = (ChaCha20Poly1305Parameters) parameters;
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        // Only the output prefix type depends on the parameters; the type URL is fixed, and the
        // value bytes come from ChaCha20Poly1305KeyFormat.B().
        KeyTemplate.Builder builder = KeyTemplate.I();
        builder.n("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.o(ChaCha20Poly1305KeyFormat.B().toByteString());
        builder.m(ChaCha20Poly1305ProtoSerialization.a(chaCha20Poly1305Parameters.a));
        return ProtoParametersSerialization.a((KeyTemplate) builder.f());
    }

    @Override
    public Object construct() {
        // Kind 28 yields an empty ArrayList, while kind 0 or any other value yields an empty
        // ConcurrentHashMap.
        switch (this.kind) {
            case 28:
                return new ArrayList();
        }
        return new ConcurrentHashMap();
    }

    @Override
    public Object get(int arg1) {
        // A negative size throws NegativeArraySizeException whatever kind is; size 0 gives an
        // empty array of the chosen element type.
        switch (this.kind) {
            case 0: {
                return new LifecycleListener[arg1];
            }
        }
        return new Object[arg1];
    }

    @Override
    public Parameters h(ProtoParametersSerialization protoParametersSerialization) {
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        KeyTemplate keyTemplate = protoParametersSerialization.b;
        // The type URL is checked before any bytes are parsed, so a template for another key type
        // fails with IllegalArgumentException naming this parser.
        if (!keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException(CommonUtils.appendTemplate(keyTemplate, new StringBuilder("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ")));
        }
        try {
            // The parsed format is not kept; the call only makes malformed value bytes fail here.
            ChaCha20Poly1305KeyFormat.C(keyTemplate.H(), ExtensionRegistryLite.a());
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            ErrorLogger.throwWithCause("Parsing ChaCha20Poly1305Parameters failed: ", invalidProtocolBufferException);
            return null;
        }
        // The result depends only on what ChaCha20Poly1305ProtoSerialization.b derives from the
        // template, which matches f, where only the output prefix type varies.
        return new ChaCha20Poly1305Parameters(ChaCha20Poly1305ProtoSerialization.b(keyTemplate.F()));
    }

    @Override
    public Key i(Serialization serialization) {
        try {
            SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
            ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
            String string = "Parsing ChaCha20Poly1305Key failed";
            ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
            String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
            // A wrong type URL throws IllegalArgumentException before the key bytes are touched.
            if (!protoKeySerialization.a.equals(typeUrl)) {
                throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            }
            try {
                com.google.crypto.tink.proto.ChaCha20Poly1305Key protoParams = com.google.crypto.tink.proto.ChaCha20Poly1305Key.F(protoKeySerialization.c, ExtensionRegistryLite.a());
                // Only version 0 is accepted: a key record with version 1 throws
                // GeneralSecurityException before its secret bytes are wrapped.
                if (protoParams.D() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                return ChaCha20Poly1305Key.e(ChaCha20Poly1305ProtoSerialization.b(protoKeySerialization.e), SecretBytes.a(protoParams.C().s(), secretKeyAccess), protoKeySerialization.f);
            }
            catch (InvalidProtocolBufferException e) {
                ThrowHelper.throwGeneralSecurity(string);
                return null;
            }
        }
        catch (Throwable th) {
            // Checked exceptions from inside, such as the GeneralSecurityException above, leave
            // unchanged through sneakyThrow, since this method declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onResult(Object o, Throwable th) {
        final String userId = (String) o;
        // The outcome only changes the log line; the preference wipe below also runs after a
        // failed deletion.
        if (th != null) {
            Log.error("AccountManager", "Failed to delete user with id: " + userId, th);
        } else {
            Log.debug("AccountManager", "Successfully deleted user with id: " + userId);
        }
        SecurePreferences localStorage = StorageManager.getInstance().securePreferences;
        // Setting dirty and clearing both maps under the lock on entries means any block
        // synchronized on entries sees all three changes together; flush runs after the lock is
        // released.
        synchronized (localStorage.entries) {
            localStorage.dirty = true;
            localStorage.cache.clear();
            localStorage.entries.clear();
        }

        StorageManager.getInstance().securePreferences.flush();
        // A new SdkTaskRunner with kind 5 is scheduled with a delay argument of 1.0 once the flush
        // call returns.
        TimerUtils.schedule(new SdkTaskRunner(5), 1.0f);
    }

    @Override
    public ProtoKeySerialization serializeKey(Key key) {
        ChaCha20Poly1305Key chaCha2 = (ChaCha20Poly1305Key) key;
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.ChaCha20Poly1305Key.E();
        // The raw key bytes are read with SecretKeyAccess.a and copied into a ByteString that
        // covers the whole array, from offset 0 to its length.
        byte[] arr = chaCha2.b.c(SecretKeyAccess.a);
        builder.i();
        com.google.crypto.tink.proto.ChaCha20Poly1305Key.B((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.b, ByteString.g(arr, 0, arr.length));
        ByteString serializedKey = ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.f()).toByteString();
        OutputPrefixType outputPrefixType = ChaCha20Poly1305ProtoSerialization.a(chaCha2.a.a);
        // The record is marked SYMMETRIC and uses the same type URL that h and i require.
        return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", serializedKey, KeyData.KeyMaterialType.SYMMETRIC, outputPrefixType, chaCha2.d);
    }

    @Override
    public Object get() {
        // Each call builds a new ChapterTableCell; nothing is cached here.
        return new ChapterTableCell();
    }

    @Override
    public FileHandle resolve(String string) {
        // Lookup goes to external storage, then local, then internal. A name present only among
        // internal files fails both exists() checks and falls through to Gdx.files.internal, which
        // is returned without an existence check.
        if (Gdx.files.isExternalStorageAvailable()) {
            final FileHandle result = Gdx.files.external(string);
            if (result.exists()) {return result;}
        }
        Gdx.files.getClass();
        final FileHandle result2 = Gdx.files.local(string);
        return result2.exists() ? result2 : Gdx.files.internal(string);
    }
}
