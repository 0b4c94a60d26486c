/*
 * Bundles several unrelated callbacks into one class, and the final int kind set at construction
 * picks the branch each interface method runs. The callbacks are a libGDX action on Letter actors,
 * a mapper over m5 inputs, a Firestore Task continuation that turns failures into
 * FirebaseFirestoreException, and Tink serializers, parsers and a primitive constructor for
 * XAES-GCM and XChaCha20Poly1305 keys and parameters. Apart from kind, instances hold no state.
 * Each method casts its argument to one concrete type, so a wrong type fails with
 * ClassCastException. The static helpers build exception messages by plain concatenation, and two
 * of them let checked exceptions escape without a throws clause.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.core.view.OnReceiveContentViewBehavior;

import com.jalbevio.commons.scene.actions.CodeAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.elvenex.picwords2.screens.game.Letter;
import com.elvenex.picwords2.screens.game.Word;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AeadKey;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.XAesGcmKey;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.util.Util;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;


public final class FirestoreUtilHolder implements Continuation, OnReceiveContentViewBehavior, CodeAction.ActionListener,
		ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
		KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction,
		PrimitiveConstructor.PrimitiveConstructionFunction, Function {
	/**
	 * Chooses the branch: 8 in onAction, 11 in f, 12 in h, 13 in serializeKey, 14 in i, and 24,
	 * 25, 26 or 28 in apply; any other value takes each method's default branch, and
	 * constructPrimitive and then never read it.
	 */
	public final int kind;

	/**
	 * The Word argument is not read; this constructor only fixes kind at 8, the first case of
	 * onAction.
	 */
	public FirestoreUtilHolder(Word word) {
		kind = 8;
	}

	public FirestoreUtilHolder(int i) {
		kind = i;
	}

	public static void throwNoSuchElement() {
		throw new NoSuchElementException();
	}

	/**
	 * The int is narrowed to a char for the message, so 65 at index 3 gives "Failed writing A at
	 * index 3"; throwWriteIndexErrorLong and throwArrayIndexOutOfBounds build the same text.
	 */
	public static void throwWriteIndexError(int character, int index) {
		throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
	}

	public static void throwWriteIndexErrorLong(int character, long index) {
		throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
	}

	public static void throwUtf8LengthOverflow(long length) {
		throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
	}

	/**
	 * The message is prefix, first and second joined with no separators, so "bad " with 3 and "x"
	 * gives "bad 3x"; the checked exception leaves through sneakyThrow, so no throws clause is
	 * needed.
	 */
	public static void throwGeneralSecurity(Object first, Object second, String prefix) {
		throw sneakyThrow(new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString()));
	}

	/**
	 * Unlike throwIoExceptionWithArgs, this one declares IOException, so callers must handle or
	 * declare it.
	 */
	public static void throwIoException(Object value, String prefix) throws IOException {
		throw new IOException(new StringBuilder(prefix).append(value).toString());
	}

	/**
	 * The three values are appended straight after the prefix with no spaces added.
	 */
	public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
	}

	public static void throwIllegalState(Throwable cause) {
		throw new IllegalStateException(cause);
	}

	public static void throwArrayIndexOutOfBounds(int character, int index) {
		throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) character) + " at index " + index);
	}

	public static void throwRuntime(Object value, String prefix) {
		throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
	}

	public static void throwIoExceptionWithArgs(String prefix, Object first, Object second, Object third) {
		throw sneakyThrow(new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString()));
	}

	@Override
	public void onAction(Actor actor) {
		switch (kind) {
			case 8: {
				Drawable drawable = Word.drawable;
				Letter letter = (Letter) actor;
				// The value 1 equals libGDX Align.center; the origin is set before the target is
				// cleared.
				letter.setOrigin(1);
				letter.setTarget(null);
				return;
			}
			// Every kind other than 8 marks the letter instead; the actor must be a Letter for
			// either branch.
			default: {
				Drawable drawable = Word.drawable;
				((Letter) actor).setMarked(true);
				return;
			}
		}
	}

	@Override
	public Object apply(Object obj) {
		// The cast runs before the switch, so an input that is not an m5 fails for every kind.
		com.applovin.impl.m5 input = (com.applovin.impl.m5) obj;
		switch (this.kind) {
			case 24:
				return com.applovin.impl.sdk.ad.b.p(input);
			case 25:
				return com.applovin.impl.sdk.ad.b.C(input);
			case 26:
				return com.applovin.impl.sdk.ad.b.r(input);
			case 28:
				return com.applovin.impl.c3.y(input);
			// Kind 27 and any value outside 24 to 28 land here; for example, kind 27 calls c3.v.
			default:
				return com.applovin.impl.c3.v(input);
		}
	}

	@Override
	public Object constructPrimitive(Key key) {
		// kind is not consulted, so every instance builds the same kind of primitive.
		XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) key;
		PrimitiveConstructor primitiveConstructor = XChaCha20Poly1305KeyManager.a;
		// Uses XChaCha20Poly1305Jce when ChaCha20Poly1305Jce.d() returns true, and the subtle
		// XChaCha20Poly1305 otherwise.
		return ChaCha20Poly1305Jce.d() ? XChaCha20Poly1305Jce.b(xChaCha20Poly1305Key) : XChaCha20Poly1305.b(xChaCha20Poly1305Key);
	}

	@Override
	public Object then(Task task) throws Exception {
		Exception exception;
		FirestoreUtilHolder transformer = (FirestoreUtilHolder) Util.a;
		if (task.isSuccessful()) {
			// A successful task must carry null, because any other result fails the Void cast, so
			// this continuation fits only Task<Void> chains.
			return (Void) task.getResult();
		}
		Exception taskException = task.getException();
		// gRPC status exceptions are turned into another exception by passing their field a to
		// Util.e; any other exception passes through as it is.
		if (taskException instanceof StatusException) {
			exception = Util.e(((StatusException) taskException).a);
		} else if (taskException instanceof StatusRuntimeException) {
			exception = Util.e(((StatusRuntimeException) taskException).a);
		} else {
			exception = taskException;
		}
		// An exception that is already a FirebaseFirestoreException is rethrown unchanged so its
		// code survives; anything else is wrapped with code UNKNOWN, keeping its message and
		// cause.
		if (exception instanceof FirebaseFirestoreException) {
			throw ((FirebaseFirestoreException) exception);
		}
		throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
	}

	@Override
	public ProtoParametersSerialization f(Parameters parameters) {
		// Kind 11 serializes XAES-GCM parameters; every other kind serializes XChaCha20Poly1305
		// parameters.
		switch (this.kind) {
			case 11:
				XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) parameters;
				ParametersSerializer xAesGcmSerializer = XAesGcmProtoSerialization.a;
				KeyTemplate.Builder templateBuilder = KeyTemplate.I();
				templateBuilder.n("type.googleapis.com/google.crypto.tink.XAesGcmKey");
				GeneratedMessageLite.Builder formatBuilder = XAesGcmKeyFormat.E();
				GeneratedMessageLite.Builder paramsBuilder = XAesGcmParams.E();
				// The int field b is nested in an XAesGcmParams message inside the key format, and
				// the format's bytes go to the template builder with the type URL and the value
				// mapped from field a.
				int paramsValue = xAesGcmParameters.b;
				paramsBuilder.i();
				XAesGcmParams.B((XAesGcmParams) paramsBuilder.b, paramsValue);
				XAesGcmParams xAesGcmParams = (XAesGcmParams) paramsBuilder.f();
				formatBuilder.i();
				XAesGcmKeyFormat.B((XAesGcmKeyFormat) formatBuilder.b, xAesGcmParams);
				templateBuilder.o(((XAesGcmKeyFormat) formatBuilder.f()).toByteString());
				templateBuilder.m(XAesGcmProtoSerialization.a(xAesGcmParameters.a));
				return ProtoParametersSerialization.a((KeyTemplate) templateBuilder.f());
			default:
				XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
				ParametersSerializer chaChaSerializer = XChaCha20Poly1305ProtoSerialization.a;
				KeyTemplate.Builder chaChaTemplateBuilder = KeyTemplate.I();
				chaChaTemplateBuilder.n("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
				// The XChaCha20Poly1305 template carries no parameter fields of its own, only the
				// type URL, the format from XChaCha20Poly1305KeyFormat.B() and the mapped field a.
				chaChaTemplateBuilder.o(XChaCha20Poly1305KeyFormat.B().toByteString());
				chaChaTemplateBuilder.m(XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Parameters.a));
				return ProtoParametersSerialization.a((KeyTemplate) chaChaTemplateBuilder.f());
		}
	}

	@Override
	public Parameters h(ProtoParametersSerialization protoParametersSerialization) {
		// parameters is set only when the type URL matches, the format parses and its D() is 0;
		// every other path goes through a throw helper.
		AeadParameters parameters = null;
		switch (this.kind) {
			case 12:
				ParametersSerializer xAesGcmSerializer = XAesGcmProtoSerialization.a;
				KeyTemplate keyTemplate = protoParametersSerialization.b;
				// The type URL must match exactly; on a mismatch the template is appended to the
				// message through CommonUtils.appendTemplate.
				if (keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
					try {
						XAesGcmKeyFormat keyFormat = XAesGcmKeyFormat.F(keyTemplate.H(), ExtensionRegistryLite.a());
						// A nonzero D() is rejected; with 0, the value mapped from F() and the int
						// from C().D() rebuild the parameters, the reverse of kind 11 in f.
						if (keyFormat.D() == 0) {
							parameters = XAesGcmParameters.b(XAesGcmProtoSerialization.b(keyTemplate.F()), keyFormat.C().D());
						} else {
							ThrowHelper.throwGeneralSecurity("Only version 0 parameters are accepted");
						}
					} catch (InvalidProtocolBufferException e) {
						// A malformed format becomes a parse-failure error that carries the
						// protobuf exception as its cause.
						ErrorLogger.throwWithCause("Parsing XAesGcmParameters failed: ", e);
					}
				} else {
					GenericFunctionHelper.throwIllegalArgumentMessage(CommonUtils.appendTemplate(keyTemplate, new StringBuilder("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ")));
				}
				return parameters;
			default:
				ParametersSerializer chaChaSerializer = XChaCha20Poly1305ProtoSerialization.a;
				KeyTemplate keyTemplate2 = protoParametersSerialization.b;
				if (keyTemplate2.G().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
					try {
						XChaCha20Poly1305KeyFormat chaChaKeyFormat = XChaCha20Poly1305KeyFormat.D(keyTemplate2.H(), ExtensionRegistryLite.a());
						// Apart from D(), the format is not read; the parameters come only from
						// the value mapped from F().
						if (chaChaKeyFormat.C() == 0) {
							XChaCha20Poly1305Parameters.Variant variant = XChaCha20Poly1305ProtoSerialization.b(keyTemplate2.F());
							parameters = new XChaCha20Poly1305Parameters(variant);
						} else {
							ThrowHelper.throwGeneralSecurity("Only version 0 parameters are accepted");
						}
					} catch (InvalidProtocolBufferException e) {
						ErrorLogger.throwWithCause("Parsing XChaCha20Poly1305Parameters failed: ", e);
					}
				} else {
					GenericFunctionHelper.throwIllegalArgumentMessage(CommonUtils.appendTemplate(keyTemplate2, new StringBuilder("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ")));
				}
				return parameters;
		}
	}

	@Override
	public Key i(Serialization serialization) {
		// The inner handlers catch only InvalidProtocolBufferException, so the
		// GeneralSecurityExceptions from the version and size checks reach this outer catch and
		// leave through sneakyThrow as undeclared checked exceptions.
		try {
			SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
			switch (this.kind) {
				case 14:
					ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
					ParametersSerializer xAesGcmSerializer = XAesGcmProtoSerialization.a;
					AeadKey aeadKey = null;
					if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
						try {
							XAesGcmKey protoKey = XAesGcmKey.H(protoKeySerialization.c, ExtensionRegistryLite.a());
							// The version check runs first, so a key with a bad D() is reported
							// for that even if its length is also wrong.
							if (protoKey.F() != 0) {
								throw new GeneralSecurityException("Only version 0 keys are accepted");
							}
							// The key bytes must number exactly 32; a 16-byte key with F() of 0
							// throws "Only 32 byte key size is accepted".
							if (protoKey.D().size() != 32) {
								throw new GeneralSecurityException("Only 32 byte key size is accepted");
							}
							// The raw bytes are wrapped with SecretKeyAccess.a, and field f of the
							// serialization is handed to the new key unchanged.
							aeadKey = com.google.crypto.tink.aead.XAesGcmKey.e(XAesGcmParameters.b(XAesGcmProtoSerialization.b(protoKeySerialization.e), protoKey.E().D()), SecretBytes.a(protoKey.D().s(), secretKeyAccess), protoKeySerialization.f);
						} catch (InvalidProtocolBufferException e) {
							// A parse failure here gets a fixed message; the protobuf exception is
							// not attached as a cause.
							ThrowHelper.throwGeneralSecurity("Parsing XAesGcmKey failed");
						}
					} else {
						GenericFunctionHelper.throwIllegalArgumentMessage("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
					}
					return aeadKey;
				default:
					ProtoKeySerialization protoKeySerialization2 = (ProtoKeySerialization) serialization;
					ParametersSerializer chaChaSerializer = XChaCha20Poly1305ProtoSerialization.a;
					AeadKey aeadKey2 = null;
					if (protoKeySerialization2.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
						try {
							com.google.crypto.tink.proto.XChaCha20Poly1305Key chaChaProtoKey = com.google.crypto.tink.proto.XChaCha20Poly1305Key.F(protoKeySerialization2.c, ExtensionRegistryLite.a());
							// This branch checks only D(); the key length is not checked here.
							if (chaChaProtoKey.D() != 0) {
								throw new GeneralSecurityException("Only version 0 keys are accepted");
							}
							aeadKey2 = XChaCha20Poly1305Key.e(XChaCha20Poly1305ProtoSerialization.b(protoKeySerialization2.e), SecretBytes.a(chaChaProtoKey.C().s(), secretKeyAccess), protoKeySerialization2.f);
						} catch (InvalidProtocolBufferException e) {
							ThrowHelper.throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
						}
					} else {
						GenericFunctionHelper.throwIllegalArgumentMessage("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
					}
					return aeadKey2;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public ProtoKeySerialization serializeKey(Key key) {
		// Both branches tag the result SYMMETRIC and read the raw key bytes with
		// SecretKeyAccess.a.
		KeyData.KeyMaterialType keyMaterialType = KeyData.KeyMaterialType.SYMMETRIC;
		SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
		// Kind 13 serializes an XAES-GCM key; every other kind serializes an XChaCha20Poly1305
		// key.
		switch (this.kind) {
			case 13:
				com.google.crypto.tink.aead.XAesGcmKey xAesGcmKey = (com.google.crypto.tink.aead.XAesGcmKey) key;
				ParametersSerializer xAesGcmSerializer = XAesGcmProtoSerialization.a;
				GeneratedMessageLite.Builder keyBuilder = XAesGcmKey.G();
				byte[] keyBytes = xAesGcmKey.b.c(secretKeyAccess);
				// The whole array is wrapped, offset 0 and full length.
				ByteString keyValue = ByteString.g(keyBytes, 0, keyBytes.length);
				keyBuilder.i();
				XAesGcmKey.C((XAesGcmKey) keyBuilder.b, keyValue);
				GeneratedMessageLite.Builder paramsBuilder = XAesGcmParams.E();
				XAesGcmParameters xAesGcmParameters = xAesGcmKey.a;
				// As in f for kind 11, the parameters' int field b is nested in an XAesGcmParams
				// message, here inside the key message.
				int paramsValue = xAesGcmParameters.b;
				paramsBuilder.i();
				XAesGcmParams.B((XAesGcmParams) paramsBuilder.b, paramsValue);
				XAesGcmParams xAesGcmParams = (XAesGcmParams) paramsBuilder.f();
				keyBuilder.i();
				XAesGcmKey.B((XAesGcmKey) keyBuilder.b, xAesGcmParams);
				return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKey) keyBuilder.f()).toByteString(), keyMaterialType, XAesGcmProtoSerialization.a(xAesGcmParameters.a), xAesGcmKey.d);
			default:
				XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) key;
				ParametersSerializer chaChaSerializer = XChaCha20Poly1305ProtoSerialization.a;
				GeneratedMessageLite.Builder chaChaKeyBuilder = com.google.crypto.tink.proto.XChaCha20Poly1305Key.E();
				byte[] chaChaKeyBytes = xChaCha20Poly1305Key.b.c(secretKeyAccess);
				ByteString chaChaKeyValue = ByteString.g(chaChaKeyBytes, 0, chaChaKeyBytes.length);
				chaChaKeyBuilder.i();
				com.google.crypto.tink.proto.XChaCha20Poly1305Key.B((com.google.crypto.tink.proto.XChaCha20Poly1305Key) chaChaKeyBuilder.b, chaChaKeyValue);
				// The XChaCha20Poly1305 key message holds only the key bytes; the parameters add
				// only the value mapped from a.a.
				return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((com.google.crypto.tink.proto.XChaCha20Poly1305Key) chaChaKeyBuilder.f()).toByteString(), keyMaterialType, XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Key.a.a), xChaCha20Poly1305Key.d);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable, checked or not,
		// propagates unchanged; the RuntimeException return type lets callers write throw
		// sneakyThrow(...) so the compiler sees the call site end.
		throw (T) thrown;
	}
}
