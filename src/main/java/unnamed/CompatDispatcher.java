/*
 * Bundles many single-method callbacks into one class. An instance is built with a kind number,
 * and each interface method that serves several callers switches on that kind to pick its
 * behavior, while the other methods ignore it. The callbacks cover HTTP log lines, pooled and
 * arrayed scene objects, window insets, type-to-text formatting, task continuations, component
 * factories and key-to-primitive construction. Static helpers build exception messages by
 * concatenation and throw them, and checked exceptions are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.utils.ArraySupplier;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.jalbevio.commons.util.Debug;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.ConscryptUtil;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.messaging.TopicSubscriptionClient;
import com.tapjoy.TJActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.reflect.TypeUtils;

public final class CompatDispatcher implements HttpLoggingInterceptor.Logger, Continuation, DialogManager.ButtonClickListener, PrimitiveConstructor.PrimitiveConstructionFunction, SplashScreen.KeepOnScreenCondition, ArraySupplier, DefaultPool.PoolSupplier, OnApplyWindowInsetsListener, TopicSubscriptionClient.HttpConnectionFactory, TransportScheduleCallback, ComponentFactory, FailableBiConsumer<StringBuilder, Object, IOException> {

    /**
     * Selects the branch in get(), accept, then, create and constructPrimitive; a value that no
     * case names falls through to each switch's default.
     */
    public final int kind;

    public CompatDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind at 1, which selects the branch of then that handles an enqueued report task.
     */
    public CompatDispatcher(SessionReportingCoordinator coordinator) {
        this.kind = 1;
    }

    /**
     * The message is str followed by i and a period, e.g. ("Bad index: ", 7) gives "Bad index:
     * 7.".
     */
    public static void throwIllegalArgument(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The int i sets only the StringBuilder's initial capacity and never appears in the text, so
     * the message is obj followed by i2, e.g. ("size ", 16, 3) gives "size 3".
     */
    public static void throwIllegalState(Object obj, int i, int i2) {
        throw new IllegalStateException(new StringBuilder(i).append(obj).append(i2).toString());
    }

    /**
     * GeneralSecurityException is checked, so it is caught and rethrown through sneakyThrow;
     * callers see it propagate without needing a throws clause.
     */
    public static void throwGeneralSecurity(Object obj, String str) {
        try {
            throw new GeneralSecurityException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * The message is prefix followed by the three parts in order, each appended by its string
     * form, with a null part appended as "null".
     */
    public static void throwGdxRuntime(String prefix, Object part1, Object part2, Object part3) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        throw new GdxRuntimeException(builder.toString());
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        // Kind 0 is the service's HTTP log (Service.ServiceBuilder.build): its lines go to the debug log under
        // OkHttp's own tag.
        Debug.log("OkHttp", message);
    }

    /**
     * Ignores kind and returns a new Stage.TouchFocus array of length i with every slot null; a
     * negative i throws NegativeArraySizeException.
     */
    @Override // com.badlogic.gdx.utils.ArraySupplier
    public Object get(int i) {
        return new Stage.TouchFocus[i];
    }

    @Override // com.badlogic.gdx.utils.DefaultPool.PoolSupplier
    public Object get() {
        // Each call makes a fresh object. Kinds 11, 12, 13 and 19 map to scene2d types, and any
        // other kind gets the DebugRect nested in the fully named Table class rather than the
        // scene2d ui Table.
        switch (this.kind) {
            case 11:
                return new InputEvent();
            case 12:
                return new FocusListener.FocusEvent();
            case 13:
                return new Stage.TouchFocus();
            case 19:
                return new Table.DebugRect();
            default:
                return new com.jalbevio.commons.scene.Table.DebugRect();
        }
    }

    /**
     * Ignores kind and passes the view and insets straight to TJActivity.a, returning its result
     * as the insets to apply.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return TJActivity.a(view, windowInsetsCompat);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public void accept(StringBuilder sb, Object obj) throws IOException {
        // Appends a string form of obj to sb; kind 27 expects a Type, kind 28 a TypeVariable, and
        // any other kind accepts any object.
        switch (this.kind) {
            case 27:
                sb.append(TypeUtils.toString((Type) obj));
                break;
            case 28: {
                TypeVariable typeVariable = (TypeVariable) obj;
                String text;
                if (typeVariable != null) {
                    text = TypeUtils.toString(typeVariable);
                } else {
                    text = typeVariable.toString();
                }
                sb.append(text);
                break;
            }
            default: {
                String text;
                // Types are rendered through TypeUtils.toString and all other objects through
                // their own toString; a null obj reaches obj.toString() and throws
                // NullPointerException.
                if (obj instanceof Type) {
                    text = TypeUtils.toString((Type) obj);
                } else {
                    text = obj.toString();
                }
                sb.append(text);
                break;
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kind 1 turns a report-enqueue task into a Boolean; every other kind turns any task into
        // a new Task that carries either a null result or the same exception.
        switch (this.kind) {
            case 1:
                // On success it logs the enqueue with crashlyticsReportWithSessionId.c() appended,
                // then deletes the file returned by b().
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.a;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReportWithSessionId.c(), null);
                    File reportFile = crashlyticsReportWithSessionId.b();
                    // A failed delete is only logged; the method still returns TRUE, because the
                    // result reflects the enqueue and not the cleanup.
                    if (reportFile.delete()) {
                        logger.b("Deleted report file: " + reportFile.getPath(), null);
                    } else {
                        logger.f("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    return Boolean.TRUE;
                }
                // On failure it logs with the task's exception attached and returns FALSE instead
                // of rethrowing, so the chain continues with a false value.
                Logger logger2 = Logger.a;
                logger2.f("Crashlytics report could not be enqueued to DataTransport", task.getException());
                return Boolean.FALSE;
            default:
                ThreadPoolExecutor threadPoolExecutor = Transaction.f;
                // Success maps to a completed Task with a null result, so the input's own result
                // value is not passed on.
                if (task.isSuccessful()) {
                    return Tasks.forResult(null);
                }
                // Failure maps to a failed Task that holds the same exception.
                return Tasks.forException(task.getException());
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // Kind 24 uses TransportRegistrar.c, kind 25 uses b, and any other kind uses a; each
        // receives the container unchanged.
        switch (this.kind) {
            case 24:
                return TransportRegistrar.c(componentContainer);
            case 25:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    /**
     * Receives the scheduling outcome and does nothing with it, whether exc is null or not.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }

    /**
     * Returning false keeps the splash screen up no longer than the platform's own readiness
     * requires.
     */
    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        return false;
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) {
        // Every Throwable from the switch, including a checked GeneralSecurityException, is
        // rethrown unchanged via sneakyThrow in the catch below.
        try {
            switch (this.kind) {
                // Cases 4 to 7 run the same checks in the same order for SLH-DSA and ML-DSA keys:
                // the algorithm's FIPS compatibility first, then whether a Conscrypt provider can
                // be obtained.
                case 4:
                    SlhDsaPrivateKey slhDsaPrivateKey = (SlhDsaPrivateKey) key;
                    TinkFipsUtil.AlgorithmFipsCompatibility algorithmFipsCompatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
                    if (!algorithmFipsCompatibility.a()) {
                        throw new GeneralSecurityException("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                    }
                    if (ConscryptUtil.a() == null) {
                        throw new GeneralSecurityException("Obtaining Conscrypt provider failed");
                    }
                    if (algorithmFipsCompatibility.a()) {
                        throw new NullPointerException();
                    }
                    throw new GeneralSecurityException("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                case 5:
                    SlhDsaPublicKey slhDsaPublicKey = (SlhDsaPublicKey) key;
                    if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.a()) {
                        ThrowHelper.throwGeneralSecurity("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                        return null;
                    }
                    if (ConscryptUtil.a() == null) {
                        ThrowHelper.throwGeneralSecurity("Obtaining Conscrypt provider failed");
                        return null;
                    }
                    if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.a()) {
                        throw new NullPointerException();
                    }
                    throw new GeneralSecurityException("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                case 6:
                    MlDsaPrivateKey mlDsaPrivateKey = (MlDsaPrivateKey) key;
                    TinkFipsUtil.AlgorithmFipsCompatibility algorithmFipsCompatibility2 = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
                    if (!algorithmFipsCompatibility2.a()) {
                        throw new GeneralSecurityException("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                    }
                    if (ConscryptUtil.a() == null) {
                        throw new GeneralSecurityException("Obtaining Conscrypt provider failed");
                    }
                    if (algorithmFipsCompatibility2.a()) {
                        throw new NullPointerException();
                    }
                    throw new GeneralSecurityException("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                case 7:
                    MlDsaPublicKey mlDsaPublicKey = (MlDsaPublicKey) key;
                    TinkFipsUtil.AlgorithmFipsCompatibility algorithmFipsCompatibility3 = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
                    if (!algorithmFipsCompatibility3.a()) {
                        ThrowHelper.throwGeneralSecurity("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                        return null;
                    }
                    if (ConscryptUtil.a() == null) {
                        ThrowHelper.throwGeneralSecurity("Obtaining Conscrypt provider failed");
                        return null;
                    }
                    if (algorithmFipsCompatibility3.a()) {
                        throw new NullPointerException();
                    }
                    throw new GeneralSecurityException("Can not use ML-DSA in FIPS-mode, as it is not yet certified in Conscrypt.");
                default:
                    // Any other kind treats the key as a LegacyProtoKey; a different Key type
                    // throws ClassCastException here.
                    ProtoKeySerialization protoKeySerialization = ((LegacyProtoKey) key).a;
                    LegacyProtoKey.d(protoKeySerialization);
                    // Builds the primitive from the key's ProtoKeySerialization through
                    // KeyManagerRegistry, asks for StreamingAead.class, and casts the result to
                    // StreamingAead.
                    return (StreamingAead) KeyManagerRegistry.d.a(StreamingAead.class, protoKeySerialization.a).d(protoKeySerialization.c);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Ignores kind and hands the clicked dialog to SettingsDialog.handleDialogButton.
     */
    @Override // com.jalbevio.commons.scene.dialogs.DialogManager.ButtonClickListener
    public void onClick(DialogManager.AlertDialog alertDialog) {
        SettingsDialog.handleDialogButton(alertDialog);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
