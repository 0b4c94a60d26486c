/*
 * Gives several libraries ready-made factories, suppliers and listeners from one stateless class
 * whose only field is kind. Methods that serve more than one role switch on kind, and the rest
 * ignore it. Roles include pool and array suppliers for libGDX, Firebase component factories, Tink
 * primitive constructors, and continuations that validate task results. The static helpers build
 * an exception message by appending values to a prefix and then throw, so none of them ever
 * returns normally.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalbevio.commons.scene.GravityImage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArraySupplier;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.subtle.prf.PrfImpl;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.SQLiteComponentProvider;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import io.grpc.ClientCall;

import java.io.IOException;

import org.robovm.pods.billing.Transaction;
import org.robovm.pods.billing.TransactionVerificator;
import org.robovm.pods.billing.VerificationCallback;

public final class MultiRoleHandler implements LibraryVersionComponent.VersionExtractor, OnFailureListener, Function, ComponentFactory, SuccessContinuation, FirebaseAppLifecycleListener, OnSuccessListener, Continuation, Listener, Transformer, ActivityResultCallback, ArraySupplier, TransactionVerificator, DefaultPool.PoolSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * Branch selector for the multi-role methods; a value with no matching case falls to each
     * method's default.
     */
    public final int kind;

    public MultiRoleHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The value comes first but is appended after the message: throwRuntime(5, "Bad index: ")
     * throws with "Bad index: 5".
     */
    public static void throwRuntime(int value, String message) {
        throw new GdxRuntimeException(message + value);
    }

    /**
     * The message is followed directly by first and then second, with no separator between them.
     */
    public static void throwIllegalState(Object first, Object second, String message) {
        throw new IllegalStateException(message + first + second);
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /**
     * The IOException is caught at once and rethrown through sneakyThrow, so callers need not
     * declare the checked exception that still reaches them.
     */
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentPair(Object first, Object second, String message) {
        throw new IllegalArgumentException(message + first + second);
    }

    @Override
    public final void a(User user) {
        String str = String.valueOf(user);
    }

    /**
     * The store's purchase verifier (GameStoreManager.setup): the billing server checks the
     * purchase, tried again up to three times. Every kind verifies the same way.
     */
    @Override // org.robovm.pods.billing.TransactionVerificator
    public void verifyTransaction(Transaction transaction, VerificationCallback callback) {
        com.jalbevio.commons.billing.TransactionVerificator.verifyTransaction(3, Gdx.app.getType(), transaction, callback);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // Kind 2 wraps the Firestore settings in a SQLite component provider, with getClass
        // failing fast on null; every other kind serializes a PerfMetric to its byte array.
        switch (this.kind) {
            case 2:
                FirebaseFirestoreSettings firebaseFirestoreSettings = (FirebaseFirestoreSettings) obj;
                firebaseFirestoreSettings.getClass();
                return new SQLiteComponentProvider(firebaseFirestoreSettings);
            default:
                return ((PerfMetric) obj).toByteArray();
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // Each kind selects the registrar factory for one component; any unlisted kind creates the
        // Firestore component.
        switch (this.kind) {
            case 3:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 4:
                return FirebasePerfRegistrar.a(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                return FirestoreRegistrar.a(componentContainer);
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) {
        // Both branches first pass the key's a through HkdfPrfKeyManager.a. Kind 28 returns the
        // streaming PRF itself, while every other kind wraps it in PrfImpl.
        switch (this.kind) {
            case 28:
                HkdfPrfKey hkdfPrfKey = (HkdfPrfKey) key;
                PrimitiveConstructor primitiveConstructor = HkdfPrfKeyManager.a;
                HkdfPrfKeyManager.a(hkdfPrfKey.a);
                return HkdfStreamingPrf.c(hkdfPrfKey);
            default:
                HkdfPrfKey hkdfPrfKey2 = (HkdfPrfKey) key;
                PrimitiveConstructor primitiveConstructor2 = HkdfPrfKeyManager.a;
                HkdfPrfKeyManager.a(hkdfPrfKey2.a);
                HkdfStreamingPrf prf = HkdfStreamingPrf.c(hkdfPrfKey2);
                return new PrfImpl(prf);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String d(Context context) {
        // The package manager returns null when no installer is recorded for this package, and
        // then an empty string is returned.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override // com.badlogic.gdx.utils.DefaultPool.PoolSupplier
    public Object get() {
        // Pool suppliers: kind 22 makes a GlyphRun with its own empty glyph and x-advance arrays,
        // so pooled runs share no lists; any other kind makes a GravityImage with k set to 3.
        switch (this.kind) {
            case 22:
                GlyphLayout.GlyphRun glyphRun = new GlyphLayout.GlyphRun();
                glyphRun.glyphs = new Array();
                glyphRun.xAdvances = new FloatArray();
                return glyphRun;
            default:
                GravityImage gravityImage = new GravityImage(null, 0);
                gravityImage.k = 3.0f;
                return gravityImage;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        FullScreenWebViewDisplay.k((ActivityResult) obj);
    }

    /**
     * Only logs the failure; nothing is retried or rethrown.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Logger.a.c("Error fetching settings.", exc);
    }

    /**
     * The success value must be a ClientCall; its b is called.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((ClientCall) obj).b();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Every branch ignores the value and returns an already-completed task with a null result;
        // the casts only check the type, throwing ClassCastException on a mismatch.
        switch (this.kind) {
            case 5:
                ConfigContainer configContainer = (ConfigContainer) obj;
                return Tasks.forResult(null);
            case 6:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.forResult(null);
            default:
                ConfigFetchHandler.FetchResponse fetchResponse2 = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.forResult(null);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws FirebaseFirestoreException {
        // getResult throws if the task failed, so the checks below run only on success.
        Document document = (Document) task.getResult();
        // A document passing f is returned, one passing e yields null, and anything else fails
        // with UNAVAILABLE as the message describes.
        if (document.f()) {
            return document;
        }
        if (document.e()) {
            return null;
        }
        throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
    }

    @Override // com.badlogic.gdx.utils.ArraySupplier
    public Object get(int size) {
        // Array suppliers: kind 19 gives String[], 20 gives Matrix4[], and any other kind gives
        // Actor[]; every slot starts out null.
        switch (this.kind) {
            case 19:
                return new String[size];
            case 20:
                return new Matrix4[size];
            default:
                return new Actor[size];
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. T
        // is inferred as RuntimeException at the call site, and the return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
