/*
 * One class implements many single-method callback interfaces, and the int mode fixed at
 * construction selects behaviour only in b and constructPrimitive; every other interface method
 * ignores it. b turns on Facebook instrumentation features, which are crash handling, crash-shield
 * report upload, error report upload and ANR detection, once a feature check passes. The
 * Tink-facing methods build primitives and convert KMS envelope AEAD parameters and keys to and
 * from proto form. Static throw helpers build exception messages by plain concatenation, and
 * rethrowUnchecked lets checked exceptions leave methods that do not declare them.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.jalbevio.commons.scene.actions.CodeAction;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ArraySupplier;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.SerializationException;
import com.elvenex.picwords2.screens.game.Letter;
import com.elvenex.picwords2.screens.game.LetterBox;
import com.elvenex.picwords2.screens.menu.LevelTableCell;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAead;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.util.Bytes;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements
        FeatureManager.Callback,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        CodeAction.ActionListener,
        DefaultPool.PoolSupplier,
        ActivityResultCallback,
        Transformer,
        ArraySupplier {

    /**
     * Clears the letter's target, then centres its origin. The cast throws ClassCastException for
     * any actor that is not a Letter.
     */
    @Override
    public void onAction(Actor actor) {
        ((Letter) actor).setTarget(null);
        actor.setOrigin(Align.center);
    }

    /**
     * Encodes the event with the shared ProtobufEncoder into an in-memory buffer and returns its
     * bytes. If the encoder throws IOException, the exception is caught and whatever bytes were
     * already written are returned, which may be an empty array.
     */
    @Override
    public Object apply(Object o) {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) o;
        ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.a;
        protobufEncoder.getClass();
        ByteArrayOutputStream it = new ByteArrayOutputStream();
        try {
            protobufEncoder.a(extension, it);
        } catch (IOException ignored) {

        }
        return it.toByteArray();
    }

    /**
     * Feature-check callback. In every mode, z false does nothing. Mode 0 installs the crash
     * handler and crash shield, mode 1 uploads error reports, and any other mode starts ANR
     * detection.
     */
    @Override
    public void b(boolean z) {
        switch (mode) {
            case 0:
                if (z) {
                    // Locking on CrashHandler.b makes the check-and-install of the default handler
                    // atomic, so concurrent callbacks cannot install two handlers.
                    synchronized (CrashHandler.b) {
                        if (UserSettingsManager.c()) {
                            CrashHandler.Companion.a();
                        }
                        if (CrashHandler.a() != null) {
                            // CrashHandler was enabled before.
                            Log.w("com.facebook.internal.instrument.crashreport.CrashHandler", "Already enabled!");
                        } else {
                            // backup uncaught exception handler.
                            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler is stored before installation, so CrashHandler.a()
                            // returns it on the next statement and the already-enabled check finds
                            // it on later calls.
                            CrashHandler.b(new CrashHandler(uncaughtExceptionHandler));

                            //set custom uncaught exception handler.
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.a());
                        }
                    }
                    // Crash-shield setup sets ExceptionAnalyzer.a before uploading reports, and
                    // sets CrashShieldHandler.b only after the upload batch, if any, has been
                    // started.
                    if (FeatureManager.b(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.a = true;
                        if (UserSettingsManager.c() && !Utility.y()) {
                            File file = InstrumentUtility.b();
                            // A missing directory and a null from listFiles both become an empty
                            // array, so the loop below runs zero times and no batch is sent.
                            File[] fileArr = file == null ? new File[0] : file.listFiles(new InstrumentFileFilter(6));
                            if (fileArr == null) {
                                fileArr = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = fileArr.length;
                            for (int i = 0; i < length; i++) {
                                File reportFile = fileArr[i];
                                InstrumentData instrumentData = InstrumentData.Builder.c(reportFile);
                                // Only reports for which a() is true are posted. Each one becomes
                                // a separate request to FacebookSdk.b() + "/instruments", with the
                                // report's string form under "crash_shield". A JSONException skips
                                // just that report.
                                if (instrumentData.a()) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("crash_shield", instrumentData.toString());
                                        arrayList.add(GraphRequest.Companion.h(null, String.format("%s/instruments", FacebookSdk.b()), jsonObject, new InstrumentReportCallback(instrumentData, 1)));
                                    } catch (JSONException ignored) {

                                    }
                                }
                            }
                            // The batch is validated and run on the FacebookSdk.e() executor only
                            // when at least one request was built.
                            if (!arrayList.isEmpty()) {
                                GraphRequestBatch requests = new GraphRequestBatch(arrayList);
                                Validate.e(requests);
                                GraphRequestAsyncTask task = new GraphRequestAsyncTask(requests);
                                task.executeOnExecutor(FacebookSdk.e(), new Void[0]);
                            }
                        }

                        CrashShieldHandler.b = true;
                    }
                    FeatureManager.b(FeatureManager.Feature.ThreadCheck);
                }
                return;

            case 1:
                if (z) {
                    if (UserSettingsManager.c() && !Utility.y()) {
                        File location = InstrumentUtility.b();
                        File[] listFiles = location == null ? new File[0] : location.listFiles(new InstrumentFileFilter(3));
                        ArrayList tmpReports = new ArrayList();
                        for (File file : listFiles) {
                            ErrorReportData data = new ErrorReportData();
                            String name = file.getName();
                            data.a = name;
                            // Each report file is read by its name. When no JSON comes back, the
                            // message and timestamp both stay null, and the filter below drops the
                            // report.
                            JSONObject reportJson = InstrumentUtility.e(name);
                            if (reportJson != null) {
                                data.c = Long.valueOf(reportJson.optLong("timestamp", 0L));
                                data.b = reportJson.optString("error_message", null);
                            }
                            // A report is kept only when it has both an error message and a
                            // timestamp. A missing timestamp still counts as present, because
                            // optLong returns 0.
                            if (data.b != null && data.c != null) {
                                tmpReports.add(data);
                            }
                        }
                        // Reports are sorted with MultiComparator(6) before the cap is applied, so
                        // the sort order decides which reports survive the cap.
                        CollectionsKt.sortWith(tmpReports, new MultiComparator(6));
                        JSONArray array = new JSONArray();
                        // At most 1000 reports go into the array. For example, 1500 valid reports
                        // produce a 1000-entry array, while the callback still receives all 1500
                        // in tmpReports.
                        for (int i = 0; i < tmpReports.size() && i < 1000; i++) {
                            array.put(tmpReports.get(i));
                        }
                        InstrumentUtility.f("error_reports", array, new InstrumentReportCallback(tmpReports, 0));
                    }
                }
                break;

            default:
                if (z) {
                    // Locking on ANRHandler.class serializes concurrent enable calls while the
                    // one-time flag is checked.
                    synchronized (ANRHandler.class) {
                        // Returns without enabling anything when CrashShieldHandler.a already
                        // holds ANRHandler.class.
                        if (CrashShieldHandler.a.contains(ANRHandler.class)) {
                            return;
                        }
                        try {
                            // getAndSet(true) makes enabling one-shot. The first call flips false
                            // to true and continues, and every later call sees true and returns.
                            if (ANRHandler.a.getAndSet(true)) {
                                return;
                            }
                            if (UserSettingsManager.c()) {
                                ANRHandler.a();
                            }

                            if (CrashShieldHandler.a.contains(ANRDetector.class)) {
                                return;
                            }
                            try {
                                // Runs ANRDetector.d immediately and then every 500 ms, measured
                                // from the end of each run because the delay is fixed. Any failure
                                // is passed to CrashShieldHandler.a with the detector class.
                                ANRDetector.b.scheduleWithFixedDelay(ANRDetector.d, 0L, 500L, TimeUnit.MILLISECONDS);
                            } catch (Throwable detectorError) {
                                CrashShieldHandler.a(ANRDetector.class, detectorError);
                            }
                        } catch (Throwable handlerError) {
                            // Any throwable from the handler setup goes to CrashShieldHandler.a,
                            // so nothing propagates to the caller of b.
                            CrashShieldHandler.a(ANRHandler.class, handlerError);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Mode 14 builds a streaming HKDF PRF, mode 16 a legacy KMS AEAD, and mode 17 a KMS envelope
     * AEAD. Any other mode builds a MAC from a LegacyProtoKey. Every throwable, including
     * GeneralSecurityException, is rethrown unchecked, because the method does not declare it.
     */
    @Override
    public Object constructPrimitive(Key key) {
        try {
            switch (mode) {
                case 14:
                    return HkdfStreamingPrf.c((HkdfPrfKey) key);

                case 16:
                    LegacyKmsAeadKey kmsKey = (LegacyKmsAeadKey) key;
                    PrimitiveConstructor primitiveConstructor = KmsAeadKeyManager.a;
                    // The KMS client is looked up with kmsKey.a.a, and that same value is passed
                    // to obtain the remote AEAD.
                    AndroidKeystoreAesGcm kmsAead = KmsClients.a(kmsKey.a.a).b(kmsKey.a.a);
                    Bytes outputPrefix = kmsKey.b;
                    // The remote AEAD is wrapped together with the key's output prefix bytes, so
                    // the prefix comes from the key object rather than being computed here.
                    return new LegacyFullAead(kmsAead, outputPrefix.b());

                case 17:
                    LegacyKmsEnvelopeAeadKey envelopeKey = (LegacyKmsEnvelopeAeadKey) key;
                    LegacyKeyManagerImpl keyManager = KmsEnvelopeAeadKeyManager.a;
                    LegacyKmsEnvelopeAeadParameters envelopeParameters = envelopeKey.a;
                    String str = envelopeParameters.b;
                    AeadParameters aeadParameters = envelopeParameters.d;
                    AndroidKeystoreAesGcm remoteAead = KmsClients.a(str).b(str);
                    byte[] bytes = KmsEnvelopeAead.c;
                    try {
                        // The data-key parameters are converted to a KeyTemplate by serializing
                        // them with TinkProtoParametersFormat and parsing the result again. A
                        // parse failure surfaces as GeneralSecurityException.
                        KeyTemplate template = KeyTemplate.K(TinkProtoParametersFormat.b(aeadParameters), ExtensionRegistryLite.a());
                        KmsEnvelopeAead envelopeAead = new KmsEnvelopeAead(template, remoteAead);
                        Bytes envelopePrefix = envelopeKey.b;
                        return new LegacyFullAead(envelopeAead, envelopePrefix.b());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException(e);
                    }

                default:
                    LegacyProtoKey legacyProtoKey = (LegacyProtoKey) key;
                    ProtoKeySerialization serialization = legacyProtoKey.a;
                    LegacyProtoKey.d(serialization);
                    Integer num = serialization.f;
                    // The registry manager for Mac and type URL serialization.a builds the MAC
                    // from serialization.c.
                    Mac mac = (Mac) KeyManagerRegistry.d.a(Mac.class, serialization.a).d(serialization.c);
                    OutputPrefixType prefixType = serialization.e;
                    // The prefix ordinal picks the prefix bytes. Ordinal 1 uses
                    // OutputPrefixUtil.b(num), ordinals 2 and 4 use OutputPrefixUtil.a(num), and
                    // ordinal 3 uses OutputPrefixUtil.a with no id.
                    int ordinal = prefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                return new LegacyFullMac(mac, prefixType, OutputPrefixUtil.a.b());
                            }
                            if (ordinal != 4) {
                                // Ordinal 0 and any ordinal above 4 reach this branch.
                                ThrowHelper.throwGeneralSecurity("unknown output prefix type");
                                return null;
                            }
                            return new LegacyFullMac(mac, prefixType, OutputPrefixUtil.a(num).b());
                        }
                        return new LegacyFullMac(mac, prefixType, OutputPrefixUtil.a(num).b());
                    }
                    return new LegacyFullMac(mac, prefixType, OutputPrefixUtil.b(num).b());
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a KeyTemplate with the fixed envelope type URL, the serialized key format as its
     * value, and an output prefix type derived from kmsParameters.a. It then wraps the template as
     * a parameters serialization.
     */
    @Override
    public ProtoParametersSerialization f(Parameters parameters) throws GeneralSecurityException {
        LegacyKmsEnvelopeAeadParameters kmsParameters = (LegacyKmsEnvelopeAeadParameters) parameters;
        ParametersSerializer registeredParametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
        KeyTemplate.Builder builder = KeyTemplate.I();
        builder.n("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        KmsEnvelopeAeadKeyFormat format = LegacyKmsEnvelopeAeadProtoSerialization.b(kmsParameters);
        builder.o(format.toByteString());
        // The prefix type uses the same c() mapping as serializeKey, so parameters and keys
        // serialized from the same settings agree.
        builder.m(LegacyKmsEnvelopeAeadProtoSerialization.c(kmsParameters.a));
        return ProtoParametersSerialization.a((KeyTemplate) builder.f());
    }

    /**
     * Pool factory: each call returns a new LevelTableCell, and nothing is shared between pooled
     * objects.
     */
    @Override
    public Object get() {
        return new LevelTableCell();
    }

    /**
     * Inverse of f. The type URL must match exactly, and then the format parsed from template.H()
     * is combined with template.F(). A wrong URL or an unparsable format is reported through the
     * helper calls, and the trailing nulls follow those calls.
     */
    @Override
    public Parameters h(ProtoParametersSerialization serialization) {
        ParametersSerializer parametersParser = LegacyKmsEnvelopeAeadProtoSerialization.a;
        KeyTemplate template = serialization.b;
        if (template.G().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                KmsEnvelopeAeadKeyFormat format = KmsEnvelopeAeadKeyFormat.H(template.H(), ExtensionRegistryLite.a());
                return LegacyKmsEnvelopeAeadProtoSerialization.a(format, template.F());
            } catch (InvalidProtocolBufferException e) {
                ErrorLogger.throwWithCause("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                return null;
            }
        } else {
            GenericFunctionHelper.throwIllegalArgumentMessage(CommonUtils.appendTemplate(template, new StringBuilder("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ")));
            return null;
        }
    }

    /**
     * Parses a key serialization back into a LegacyKmsEnvelopeAeadKey carrying the id from
     * keySerialization.f. Because every throwable is rethrown unchecked, the version
     * GeneralSecurityException escapes even though the method does not declare it.
     */
    @Override
    public Key i(Serialization serialization) {
        try {
            ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
            ParametersSerializer registeredParametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
            if (keySerialization.a.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                try {
                    KmsEnvelopeAeadKey kmsKey = KmsEnvelopeAeadKey.F(keySerialization.c, ExtensionRegistryLite.a());
                    // Only version 0 is accepted. For example, a stored version of 1 throws, with
                    // the whole parsed key included in the message.
                    if (kmsKey.D() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + kmsKey);
                    }
                    Integer num = keySerialization.f;
                    return LegacyKmsEnvelopeAeadKey.e(LegacyKmsEnvelopeAeadProtoSerialization.a(kmsKey.C(), keySerialization.e), num);
                } catch (InvalidProtocolBufferException e) {
                    ErrorLogger.throwWithCause("Parsing KmsEnvelopeAeadKey failed: ", e);
                    return null;
                }
            } else {
                GenericFunctionHelper.throwIllegalArgumentMessage("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes only the key format into the proto. The version is never set, so it keeps the
     * protobuf default of 0, which is exactly what the version check in i accepts. The key
     * material type is REMOTE, and the id comes from kmsKey.c.
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException {
        LegacyKmsEnvelopeAeadKey kmsKey = (LegacyKmsEnvelopeAeadKey) key;
        ParametersSerializer registeredParametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
        GeneratedMessageLite.Builder builder = KmsEnvelopeAeadKey.E();
        KmsEnvelopeAeadKeyFormat format = LegacyKmsEnvelopeAeadProtoSerialization.b(kmsKey.a);
        builder.i();
        KmsEnvelopeAeadKey.B((KmsEnvelopeAeadKey) builder.b, format);
        ByteString toByteString = ((KmsEnvelopeAeadKey) builder.f()).toByteString();
        OutputPrefixType c = LegacyKmsEnvelopeAeadProtoSerialization.c(kmsKey.a.a);
        Integer num = kmsKey.c;
        return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", toByteString, KeyData.KeyMaterialType.REMOTE, c, num);
    }

    /**
     * Casts the result, which throws ClassCastException for any other type, and reads
     * LoginButton.o. Nothing else is done with the result.
     */
    @Override
    public void onActivityResult(Object obj) {
        CallbackManager.ActivityResultParameters parameters = (CallbackManager.ActivityResultParameters) obj;
        int i = LoginButton.o;
    }

    /**
     * Array factory: returns a new Node array of exactly the requested length, with every slot
     * null.
     */
    @Override
    public Object get(int length) {
        return new Node[length];
    }

    /**
     * The mode fixes which branch b and constructPrimitive take for this instance's whole life.
     */
    public MultiCallback(int mode) {
        this.mode = mode;
    }

    /**
     * The caller is not stored. Mode 23 matches no case label, so b would take its ANR branch and
     * constructPrimitive its MAC branch.
     */
    public MultiCallback(LetterBox caller) {
        this.mode = 23;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNullSubfield(int fieldNumber, Object message) {
        throw new IllegalStateException("Source subfield " + fieldNumber + " is present but null: " + message);
    }

    /**
     * String concatenation turns null arguments into "null". For example, (null, "/a") gives the
     * message "null/a".
     */
    public static void throwIoError(Object obj, Object path) throws IOException {
        throw new IOException("" + obj + path);
    }

    public static void throwFieldAccess(Object field, Object obj, Throwable cause) {
        throw new SerializationException("Error accessing field: " + field + " (" + obj + ")", cause);
    }

    public static void throwIllegalStateAppended(Object subject, String reason) {
        // The reason comes before the subject. For example, ("x", "bad: ") gives the message "bad:
        // x".
        throw new IllegalStateException((reason + subject).toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The parts are joined with no separators. For example, ("n=", 5, "k", 8, "L") gives the
     * message "n=5k8L".
     */
    public static void throwIllegalArgumentParts(String base, long count, Object key, int capacity, Object layout) {
        throw new IllegalArgumentException(base + count + key + capacity + layout);
    }

    public static void throwRuntimeWrapped(String message, Object object, Throwable cause) {
        throw new RuntimeException(message + object, cause);
    }

    public static void throwFormatted(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwTinkBug(Throwable cause) {
        throw new TinkBugException(cause);
    }

    public static void throwIllegalStateMessage(Object detail, String context) {
        throw new IllegalStateException(context + detail);
    }

    public static void throwSerializationWrapped(String message, Object object, Throwable cause) {
        throw new SerializationException(message + object, cause);
    }

    public static void throwAssertionWithMessage(Object object, String prefix) {
        throw new AssertionError(prefix + object);
    }

    /**
     * The checked FileNotFoundException is caught at once and passed to rethrowUnchecked, so it
     * propagates unchanged while the method declares no throws clause.
     */
    public static void throwFileNotFound(Object candidate, String prefix) {
        try {
            throw new FileNotFoundException(prefix + candidate);
        } catch (FileNotFoundException thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...), and
        // the method never returns normally.
        throw (T) throwable;
    }

    /**
     * Read only by b and constructPrimitive. The other interface methods behave the same whatever
     * the mode.
     */
    public final int mode;
}
