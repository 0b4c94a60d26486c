/*
 * One class implements many single-method interfaces, and the final int variant set at
 * construction picks the branch each method takes. Its Tink methods parse and serialize Ed25519
 * and ECIES-AEAD-HKDF parameters and keys between Tink objects and protobuf serializations, check
 * the type URL and require version 0. They also build Ed25519 signing or verifying primitives.
 * Other methods pick Firebase executors, extract Android SDK or device-type strings, map App Check
 * token tasks and turn session events into bytes. Checked exceptions from the Tink parsing methods
 * leave through sneakyRethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.BigIntegerEncoding;
import com.google.crypto.tink.internal.Ed25519;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey;
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.crypto.tink.proto.Ed25519KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;
import com.google.crypto.tink.signature.internal.Ed25519SignJce;
import com.google.crypto.tink.signature.internal.Ed25519VerifyJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBigInteger;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

import org.apache.commons.lang3.function.FailableConsumer;

/**
 * An instance only suits the methods whose variant cases it matches. For example, new
 * SwitchableTinkFactory(9).serializeKey expects an Ed25519PublicKey, while apply and
 * serializeParameters never read variant.
 */
public final class SwitchableTinkFactory
        implements
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, Transformer, FailableConsumer, ComponentFactory, Continuation, AppCheckTokenListener, LibraryVersionComponent.VersionExtractor {
    @Override
    public Object apply(Object input) {
        // Ignores variant: the event goes through SessionEvents.b.b, a fixed SESSION_START line is
        // logged, and the resulting string's bytes in the Charsets.a encoding are returned. A
        // non-SessionEvent input fails this cast with ClassCastException.
        SessionEvent sessionEvent = (SessionEvent) input;
        String jsonTxt = SessionEvents.b.b(sessionEvent);
        // The getClass calls dereference the string, the event and the byte array, so a null in
        // any of them throws NullPointerException right here.
        jsonTxt.getClass();
        sessionEvent.getClass();
        EventType eventType = EventType.SESSION_START;
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        byte[] bytes = jsonTxt.getBytes(Charsets.a);
        bytes.getClass();
        return bytes;
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) {
        // Catches every Throwable, including the GeneralSecurityException for a nonzero version,
        // and rethrows it through sneakyRethrow, because parseParameters declares no checked
        // exception.
        try {
            int variant = this.variant;
            // The labelled blocks route by variant. 0 breaks out of parseEciesParameters and lands
            // on the ECIES code after it. Any other value, e.g. 13, breaks out of
            // parseEd25519Parameters into the Ed25519 code directly below.
            parseEciesParameters: {
                parseEd25519Parameters:
                {
                    switch (variant) {
                        case 0:
                            break parseEciesParameters;
                        default:
                            break parseEd25519Parameters;
                    }
                }
                Ed25519Parameters.Variant parsedVariant;
                ParametersSerializer ignored = Ed25519ProtoSerialization.a;
                KeyTemplate keyTemplate = serialization.b;
                // The template's G() must equal the Ed25519 private key type URL; any other
                // template is rejected before its value bytes are parsed.
                if (!keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                    GenericFunctionHelper.throwIllegalArgumentMessage(CommonUtils.appendTemplate(keyTemplate, new StringBuilder("Wrong type URL in call to Ed25519ProtoSerialization.parseParameters: ")));
                    return null;
                }
                try {
                    // The template's H() bytes parse as an Ed25519KeyFormat, and only its C() is
                    // used, which must be 0.
                    Ed25519KeyFormat keyFormat = Ed25519KeyFormat.D(keyTemplate.H(), ExtensionRegistryLite.a());
                    if (keyFormat.C() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                } catch (InvalidProtocolBufferException e) {
                    ErrorLogger.throwWithCause("Parsing Ed25519Parameters failed: ", e);
                    return null;
                }
                // The variant comes from the template's F() value through
                // Ed25519ProtoSerialization.g.b. This is the opposite direction from the g.c call
                // that serializeParameters uses to write the prefix type.
                parsedVariant = (Ed25519Parameters.Variant) Ed25519ProtoSerialization.g.b(keyTemplate.F());
                return new Ed25519Parameters(parsedVariant);
            }
            ParametersSerializer ignored = EciesProtoSerialization.a;
            KeyTemplate keyTemplate = serialization.b;
            // The ECIES branch makes the same type URL check against the EciesAeadHkdfPrivateKey
            // URL and then parses the value bytes as an EciesAeadHkdfKeyFormat.
            if (!keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey")) {
                GenericFunctionHelper.throwIllegalArgumentMessage(CommonUtils.appendTemplate(keyTemplate, new StringBuilder("Wrong type URL in call to EciesProtoSerialization.parseParameters: ")));
                return null;
            }
            EciesAeadHkdfKeyFormat keyFormat;
            try {
                keyFormat = EciesAeadHkdfKeyFormat.E(keyTemplate.H(), ExtensionRegistryLite.a());
            } catch (InvalidProtocolBufferException e) {
                ErrorLogger.throwWithCause("Parsing EciesParameters failed: ", e);
                return null;
            }
            // The template's F() value and the format's C() are passed to
            // EciesProtoSerialization.a, and its result is returned as the Parameters.
            return EciesProtoSerialization.a(keyTemplate.F(), keyFormat.C());
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; the throw keyword only makes this path end for Java's
            // flow analysis.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) {
        // Ignores variant and always writes an Ed25519 template, so any Parameters other than
        // Ed25519Parameters fail this cast with ClassCastException.
        Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
        ParametersSerializer serializer = Ed25519ProtoSerialization.a;
        // The builder receives, in order, the Ed25519 private key type URL, the bytes of the
        // format from Ed25519KeyFormat.B(), and the OutputPrefixType that g.c maps from the
        // parameters' a field. f() then produces the KeyTemplate.
        KeyTemplate.Builder builder = KeyTemplate.I();
        builder.n("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        Ed25519KeyFormat keyFormat = Ed25519KeyFormat.B();
        builder.o(keyFormat.toByteString());
        builder.m((OutputPrefixType) Ed25519ProtoSerialization.g.c(ed25519Parameters.a));
        return ProtoParametersSerialization.a((KeyTemplate) builder.f());
    }

    public static void throwWithSuffix(Object o, String msgPrefix) {
        // Always throws. The message is msgPrefix followed by o, e.g. ("x.png", "Missing: ") gives
        // "Missing: x.png", and a null o appends "null".
        String s = new StringBuilder(msgPrefix).append(o).toString();
        throw new GdxRuntimeException(s, 0);
    }

    public static void throwWithCause(String append, Object o, Object o2, Throwable th) {
        // The message is append, then o, then o2 in parentheses, e.g. ("Error loading ", "a.png",
        // "Png", e) gives "Error loading a.png (Png)", and th is kept as the cause.
        StringBuilder sb = new StringBuilder(append);
        sb.append(o);
        sb.append(" (");
        sb.append(o2);
        sb.append(")");
        throw new GdxRuntimeException(sb.toString(), th);
    }

    public static void throwWithMessage(Object o, String msgPrefix) {
        // Builds the same prefix-then-o message as throwWithSuffix and throws the same
        // GdxRuntimeException form.
        String s = new StringBuilder(msgPrefix).append(o).toString();
        throw new GdxRuntimeException(s, 0);
    }

    public static void throwIoException(String append, Object o, Object o2, Object o3) throws IOException {
        // Joins the three values straight after append with no separators, e.g. ("Bad ", 1, "/",
        // 2) gives "Bad 1/2", and always throws a checked IOException.
        StringBuilder sb = new StringBuilder(append);
        sb.append(o);
        sb.append(o2);
        sb.append(o3);
        throw new IOException(sb.toString());
    }

    @Override
    public final Object create(ComponentContainer container) {
        int variant = this.variant;
        Lazy lazy;
        // Ignores the container. Variants 15, 16 and 17 return the ScheduledExecutorService from
        // ExecutorsRegistrar.a, .c and .b respectively, each through Lazy.get, so note the a-c-b
        // order. Every other value returns UiExecutor.INSTANCE.
        switch (variant) {
            case 15:
                lazy = ExecutorsRegistrar.a;
                return (ScheduledExecutorService) lazy.get();
            case 16:
                lazy = ExecutorsRegistrar.c;
                return (ScheduledExecutorService) lazy.get();
            case 17:
                lazy = ExecutorsRegistrar.b;
                return (ScheduledExecutorService) lazy.get();
            default:
                lazy = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
        }
    }

    @Override
    public String extract(Context context) {
        // Variant 28 gives minSdkVersion and 27 gives targetSdkVersion, as decimal strings such as
        // "21". Either returns "" when the context has no ApplicationInfo. Any other variant
        // reports the device form factor.
        switch (this.variant) {
            case 28: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo == null) {
                    return "";
                }
                return String.valueOf(applicationInfo.minSdkVersion);
            }
            case 27: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo == null) {
                    return "";
                }
                return String.valueOf(applicationInfo.targetSdkVersion);
            }
            default:
                // The checks run in a fixed order and the first matching feature wins, so a device
                // reporting both television and watch features yields "tv". No match yields "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                // The embedded feature is only queried on SDK 26 or later; on older versions this
                // check is skipped.
                if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
        }
    }

    @Override
    public Object constructPrimitive(Key key) {
        int variant = this.variant;
        Ed25519Parameters.Variant suffixedVariant;
        // Variant 5 casts the key to Ed25519PrivateKey and returns a signing primitive. Any other
        // variant casts it to Ed25519PublicKey and returns a verifying one.
        switch (variant) {
            case 5: {
                Ed25519PrivateKey key2 = (Ed25519PrivateKey) key;
                TinkFipsUtil.AlgorithmFipsCompatibility algorithmFipsCompatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
                // If a() on ALGORITHM_NOT_FIPS reports false, the call fails with the FIPS-mode
                // message before any key material is read.
                if (!algorithmFipsCompatibility.a()) {
                    ThrowHelper.throwGeneralSecurity("Can not use Ed25519 in FIPS-mode.");
                    return null;
                }
                // Ed25519SignJce.a is tried first. A GeneralSecurityException from it is
                // swallowed, and construction falls back to the Ed25519Sign path below.
                try {
                    // keeps the catch valid when the callee declares no checked exception
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return Ed25519SignJce.a(key2);
                } catch (GeneralSecurityException ignored) {
                }
                // The fallback reads the raw secret bytes through SecretKeyAccess.a and repeats
                // the FIPS check before the length check.
                byte[] sk = key2.b.c(SecretKeyAccess.a);
                key2.c().b();
                Ed25519Parameters.Variant variant1 = key2.a.a.a;
                Ed25519Sign signer = new Ed25519Sign();
                if (!algorithmFipsCompatibility.a()) {
                    ThrowHelper.throwGeneralSecurity("Can not use Ed25519 in FIPS-mode.");
                    return null;
                }
                // Only exactly 32 bytes pass; e.g. a 64-byte secret is rejected with an
                // illegal-argument message before Ed25519.e and Ed25519.i run on it.
                if (sk.length != 32) {
                    GenericFunctionHelper.throwIllegalArgumentMessage("Given private key's length is not 32");
                    return null;
                }
                Ed25519.i(Ed25519.e(sk));
                return signer;
            }
            default: {
                Ed25519PublicKey pubKey = (Ed25519PublicKey) key;
                suffixedVariant = Ed25519Parameters.Variant.d;
                TinkFipsUtil.AlgorithmFipsCompatibility algorithmFipsCompatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
                if (!algorithmFipsCompatibility.a()) {
                    ThrowHelper.throwGeneralSecurity("Can not use Ed25519 in FIPS-mode.");
                    return null;
                }
                // As in the signing branch, Ed25519VerifyJce.b is tried first, and Ed25519Verify
                // is the fallback when it throws GeneralSecurityException.
                try {
                    // keeps the catch valid when the callee declares no checked exception
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return Ed25519VerifyJce.b(pubKey);
                } catch (GeneralSecurityException ignored) {
                }
                byte[] pubKeyBytes = pubKey.b.b();
                byte[] xBytes = pubKey.c.b();
                Ed25519Parameters.Variant keyVariant = pubKey.a.a;
                byte[] prefix;
                // A key whose variant equals Variant.d gets the single byte 0 as prefix, and every
                // other variant gets an empty array, so the verifier receives either one prefix
                // byte or none.
                if (keyVariant != suffixedVariant) {
                    prefix = new byte[0];
                } else {
                    prefix = new byte[]{(byte) 0};
                }
                // The verifier takes the byte arrays from the key's b and c fields together with
                // that prefix.
                return new Ed25519Verify(pubKeyBytes, xBytes, prefix);
            }
        }
    }

    @Override
    public ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException {
        // Variant 9 writes an Ed25519 public key, 3 an ECIES private key, 1 an ECIES public key,
        // and any other value an Ed25519 private key. Each result pairs the type URL with the
        // proto bytes, the material type, the OutputPrefixType and an id taken from the key.
        switch (variant) {
            case 9: {
                Ed25519PublicKey pubKey = (Ed25519PublicKey) key;
                // The public key proto comes from Ed25519ProtoSerialization.a. Its prefix type
                // comes from g.c of the parameters' variant, the same mapping serializeParameters
                // uses.
                ByteString data = Ed25519ProtoSerialization.a(pubKey).toByteString();
                KeyData.KeyMaterialType keyMaterialType = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
                OutputPrefixType outputPrefixType = (OutputPrefixType) Ed25519ProtoSerialization.g.c(pubKey.a.a);
                return ProtoKeySerialization.a(
                        "type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
                        data,
                        keyMaterialType,
                        outputPrefixType,
                        pubKey.d);
            }
            case 3: {
                EciesPrivateKey privKey = (EciesPrivateKey) key;
                ParametersSerializer serializer = EciesProtoSerialization.a;
                // The private proto is assembled in steps: B on the builder's message, then the
                // public part from EciesProtoSerialization.d, then the private value. builder.i()
                // runs before each step that touches builder.b.
                GeneratedMessageLite.Builder builder = EciesAeadHkdfPrivateKey.H();
                builder.i();
                EciesAeadHkdfPrivateKey.B((EciesAeadHkdfPrivateKey) builder.b);
                EciesAeadHkdfPublicKey proto = EciesProtoSerialization.d(privKey.a);
                builder.i();
                EciesAeadHkdfPrivateKey.C((EciesAeadHkdfPrivateKey) builder.b, proto);
                EciesParameters eciesParameters = privKey.a.a;
                // Curve type e stores the secret as its raw bytes. Every other curve stores the
                // integer privKey.b.a, encoded by BigIntegerEncoding.c to the size
                // EciesProtoSerialization.b returns for that curve.
                if (eciesParameters.a.equals(EciesParameters.CurveType.e)) {
                    byte[] bytes3 = privKey.c.c(SecretKeyAccess.a);
                    ByteString bytes = ByteString.g(bytes3, 0, bytes3.length);
                    builder.i();
                    EciesAeadHkdfPrivateKey.D((EciesAeadHkdfPrivateKey) builder.b, bytes);
                } else {
                    int coordinateSize = EciesProtoSerialization.b(eciesParameters.a);
                    byte[] bytes4 = BigIntegerEncoding.c(privKey.b.a, coordinateSize);
                    ByteString bytes2 = ByteString.g(bytes4, 0, bytes4.length);
                    builder.i();
                    EciesAeadHkdfPrivateKey.D((EciesAeadHkdfPrivateKey) builder.b, bytes2);
                }
                // The material type is ASYMMETRIC_PRIVATE, the prefix type is mapped from the
                // parameters' d field, and privKey.a() supplies the final id argument.
                return ProtoKeySerialization.a(
                        "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey",
                        ((EciesAeadHkdfPrivateKey) builder.f()).toByteString(),
                        KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE,
                        (OutputPrefixType) EciesProtoSerialization.g.c(eciesParameters.d),
                        privKey.a());
            }
            case 1: {
                EciesPublicKey publicKey = (EciesPublicKey) key;
                // EciesProtoSerialization.d is the same call that builds the public part embedded
                // in the variant 3 private proto.
                ByteString byteString = EciesProtoSerialization.d(publicKey).toByteString();
                KeyData.KeyMaterialType keyMaterialType = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
                EciesParameters eciesParameters = publicKey.a;
                return ProtoKeySerialization.a(
                        "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey",
                        byteString,
                        keyMaterialType,
                        (OutputPrefixType) EciesProtoSerialization.g.c(eciesParameters.d),
                        publicKey.e);
            }
            default: {
                Ed25519PrivateKey privateKey = (Ed25519PrivateKey) key;
                ParametersSerializer serializer = Ed25519ProtoSerialization.a;
                // For an Ed25519 private key, the public key proto is embedded first, then the
                // secret bytes read through SecretKeyAccess.a. The prefix type follows the public
                // key's variant.
                GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.Ed25519PrivateKey.G();
                Ed25519PublicKey publicKey = privateKey.a;
                com.google.crypto.tink.proto.Ed25519PublicKey proto = Ed25519ProtoSerialization.a(publicKey);
                builder.i();
                com.google.crypto.tink.proto.Ed25519PrivateKey.C((com.google.crypto.tink.proto.Ed25519PrivateKey) builder.b, proto);
                byte[] bytes3 = privateKey.b.c(SecretKeyAccess.a);
                ByteString secret = ByteString.g(bytes3, 0, bytes3.length);
                builder.i();
                com.google.crypto.tink.proto.Ed25519PrivateKey.B((com.google.crypto.tink.proto.Ed25519PrivateKey) builder.b, secret);
                return ProtoKeySerialization.a(
                        "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
                        ((com.google.crypto.tink.proto.Ed25519PrivateKey) builder.f()).toByteString(),
                        KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE,
                        (OutputPrefixType) Ed25519ProtoSerialization.g.c(publicKey.a.a),
                        privateKey.a());
            }
        }
    }

    @Override
    public Key i(Serialization serialization) {
        try {
            ProtoKeySerialization proto;
            proto = (ProtoKeySerialization) serialization;
            // Parses a ProtoKeySerialization back into a Tink key: variant 2 gives an ECIES public
            // key, 4 an ECIES private key, 10 an Ed25519 public key, and any other value an
            // Ed25519 private key. Each branch checks the type URL first and then requires version
            // 0.
            switch (variant) {
                case 2: {
                    ParametersSerializer serializer = EciesProtoSerialization.a;
                    String serializationTypeUrl = proto.a;
                    Integer idReq = proto.f;
                    if (!serializationTypeUrl.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey")) {
                        ThrowHelper.throwIllegalArgumentWithPrefix(proto.a, "Wrong type URL in call to EciesProtoSerialization.parsePublicKey: ");
                        return null;
                    }
                    try {
                        EciesAeadHkdfPublicKey protoKey = EciesAeadHkdfPublicKey.L(proto.c, ExtensionRegistryLite.a());
                        if (protoKey.H() != 0) {
                            // The inner catches handle only protobuf and IllegalArgumentException
                            // failures, so this GeneralSecurityException passes them and the outer
                            // catch rethrows it unchanged.
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }

                        Bytes bytesId = null;
                        // Parameters are built from the serialization's e field and the proto's
                        // G() by EciesProtoSerialization.a, and their curve then decides the point
                        // form.
                        EciesParameters params = EciesProtoSerialization.a(proto.e, protoKey.G());

                        EciesParameters.CurveType curveType = EciesParameters.CurveType.e;
                        // For curve type e, J() must be empty and I() alone holds the point bytes
                        // wrapped as Bytes. A proto with any J() bytes is rejected here.
                        if (params.a.equals(curveType)) {
                            if (protoKey.J().size() != 0) {
                                throw new GeneralSecurityException("Y must be empty for X25519 points");
                            }
                            byte[] bytes = protoKey.I().s();
                            bytesId = com.google.crypto.tink.util.Bytes.a(bytes);
                            return EciesPublicKey.e(params, bytesId, idReq);
                        } else {
                            // Other curves decode I() and J() through BigIntegerEncoding.a into
                            // the x and y of a java.security.spec.ECPoint.
                            ECPoint point = new ECPoint(BigIntegerEncoding.a(protoKey.I().s()), BigIntegerEncoding.a(protoKey.J().s()));
                            return EciesPublicKey.f(params, point, idReq);
                        }
                    } catch (InvalidProtocolBufferException pbe) {
                        ThrowHelper.throwGeneralSecurity("Parsing EcdsaPublicKey failed");
                        return null;
                    } catch (IllegalArgumentException maybeUnsupportedCurve) {
                        ThrowHelper.throwGeneralSecurity("Parsing EcdsaPublicKey failed");
                        return null;
                    }
                }
                case 4: {
                    ParametersSerializer serializer = EciesProtoSerialization.a;
                    String serializationTypeUrl = proto.a;
                    Integer idReq = proto.f;
                    if (!serializationTypeUrl.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey")) {
                        ThrowHelper.throwIllegalArgumentWithPrefix(proto.a, "Wrong type URL in call to EciesProtoSerialization.parsePrivateKey: ");
                        return null;
                    }
                    try {
                        EciesAeadHkdfPrivateKey protoPrivateKey = EciesAeadHkdfPrivateKey.I(proto.c, ExtensionRegistryLite.a());
                        if (protoPrivateKey.G() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        EciesAeadHkdfPublicKey protoPublicKey = protoPrivateKey.F();
                        // Both the private proto and its embedded public proto must be version 0,
                        // so an outer version of 0 with an inner version of 1 is still rejected.
                        if (protoPublicKey.H() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Parameters are rebuilt from the embedded public key's G(), together with
                        // the serialization's e field.
                        EciesParameters parameters = EciesProtoSerialization.a(proto.e, protoPublicKey.G());

                        // The private value mirrors serializeKey case 3: raw SecretBytes for curve
                        // type e, otherwise a SecretBigInteger decoded from E().
                        if (parameters.a.equals(EciesParameters.CurveType.e)) {
                            byte[] bytes = protoPublicKey.I().s();
                            EciesPublicKey pubKey = EciesPublicKey.e(parameters, Bytes.a(bytes), idReq);

                            byte[] bytesId = protoPrivateKey.E().s();
                            SecretBytes asci = SecretBytes.a(bytesId, SecretKeyAccess.a);
                            return EciesPrivateKey.e(pubKey, asci);
                        } else {
                            ECPoint pubPoint = new ECPoint(BigIntegerEncoding.a(protoPublicKey.I().s()), BigIntegerEncoding.a(protoPublicKey.J().s()));
                            EciesPublicKey pubKey = EciesPublicKey.f(parameters, pubPoint, idReq);

                            BigInteger privateBits = BigIntegerEncoding.a(protoPrivateKey.E().s());
                            SecretBigInteger sbi = SecretBigInteger.a(privateBits, SecretKeyAccess.a);
                            return EciesPrivateKey.f(pubKey, sbi);
                        }
                    } catch (InvalidProtocolBufferException pbe) {
                        ThrowHelper.throwGeneralSecurity("Parsing EcdsaPrivateKey failed");
                        return null;
                    } catch (IllegalArgumentException maybeUnsupportedCurve) {
                        ThrowHelper.throwGeneralSecurity("Parsing EcdsaPrivateKey failed");
                        return null;
                    }
                }
                case 10: {
                    ParametersSerializer serializer = Ed25519ProtoSerialization.a;
                    if (!proto.a.equals("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")) {
                        ThrowHelper.throwIllegalArgumentWithPrefix(proto.a, "Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: ");
                        return null;
                    }
                    try {
                        com.google.crypto.tink.proto.Ed25519PublicKey protoKey = com.google.crypto.tink.proto.Ed25519PublicKey.G(proto.c, ExtensionRegistryLite.a());
                        if (protoKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }

                        // The variant comes from the serialization's e field through g.b, and
                        // proto.f is passed along as the id.
                        Ed25519Parameters.Variant localVariant = (Ed25519Parameters.Variant) Ed25519ProtoSerialization.g.b(proto.e);

                        byte[] bytes = protoKey.D().s();
                        return Ed25519PublicKey.e(localVariant, Bytes.a(bytes), proto.f);
                    } catch (InvalidProtocolBufferException pbe) {
                        ThrowHelper.throwGeneralSecurity("Parsing Ed25519PublicKey failed");
                        return null;
                    }
                }
                default: {
                    ParametersSerializer serializer = Ed25519ProtoSerialization.a;
                    if (!proto.a.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                        ThrowHelper.throwIllegalArgumentWithPrefix(proto.a, "Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: ");
                        return null;
                    }
                    try {
                        com.google.crypto.tink.proto.Ed25519PrivateKey protoKey = com.google.crypto.tink.proto.Ed25519PrivateKey.H(proto.c, ExtensionRegistryLite.a());
                        if (protoKey.F() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The embedded public key is checked and built first, because
                        // Ed25519PrivateKey.f takes the public key together with the secret bytes.
                        com.google.crypto.tink.proto.Ed25519PublicKey oldPublic = protoKey.E();
                        if (oldPublic.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }

                        Ed25519Parameters.Variant localVariant = (Ed25519Parameters.Variant) Ed25519ProtoSerialization.g.b(proto.e);

                        byte[] bytes = oldPublic.D().s();
                        Ed25519PublicKey pubKey = Ed25519PublicKey.e(localVariant, Bytes.a(bytes), proto.f);

                        byte[] bytesId = protoKey.D().s();
                        SecretBytes asci = SecretBytes.a(bytesId, SecretKeyAccess.a);
                        return Ed25519PrivateKey.f(pubKey, asci);
                    } catch (InvalidProtocolBufferException pbe) {
                        ThrowHelper.throwGeneralSecurity("Parsing Ed25519PrivateKey failed");
                        return null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from the branches, including version errors, reaches here and leaves
            // unchanged through sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        // Variants 19 and 20 ignore the task and return the boxed Integers 403 and -1. Any other
        // variant maps an AppCheckTokenResult task to a completed Task holding its b() value, or
        // to a failed Task with the same exception.
        switch (variant) {
            case 19:
                return 403;
            case 20:
                return -1;
            default:
                // isSuccessful is checked first because getResult on a failed task throws instead
                // of returning.
                if (task.isSuccessful()) {
                    return Tasks.forResult(((AppCheckTokenResult) task.getResult()).b());
                } else {
                    return Tasks.forException(task.getException());
                }
        }
    }

    /**
     * Fixed at construction; each switching method reads it to pick its branch, and any unmatched
     * value falls to that method's default.
     */
    public final int variant;

    public SwitchableTinkFactory(int variant) {
        this.variant = variant;
    }

    public SwitchableTinkFactory(EventGDTLogger ignored) {
        // The logger argument is not stored. Variant 13 matches no case in any switch, so every
        // switching method takes its default branch, e.g. create returns UiExecutor.INSTANCE.
        this.variant = 13;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown as it is and the method never returns normally.
        throw (T) thrown;
    }
}
