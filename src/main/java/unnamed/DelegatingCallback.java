/*
 * Lets one small object stand in for many single-method callback interfaces, forwarding each
 * callback to the target fixed at construction. In methods that serve several roles, kind chooses
 * which cast and which call apply; methods with only one role ignore kind. The target's runtime
 * type must match the cast the invoked method makes, or the callback throws ClassCastException.
 * The largest path, c(File), turns a downloaded model file into named float tensors, renames them
 * through Model.m, builds a Model and hands it to each waiting task handler.
 */
package unnamed;

import dramerex.pn1;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.jalbevio.commons.scene.actions.CodeAction;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.screens.game.Letter;
import com.elvenex.picwords2.screens.game.LetterBox;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.MTensor;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.ml.Utils;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.tapjoy.TJPlacementRequestListener;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyConnectCore;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.VersionSafeCallbacks;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DelegatingCallback implements Continuation, JavaUrlRequestUtils.CheckedRunnable, CodeAction.ActionListener, Function, FileDownloadTask.Callback, ImageRequest.Callback, Deferred.DeferredHandler, TJTaskHandler, SynchronizationGuard.CriticalSection, EventListener.Factory, WebViewCompat.WebViewStartUpCallback, OnCompleteListener, androidx.arch.core.util.Function, com.applovin.impl.sdk.d.b, MaxAdapter.OnCompletionListener, com.applovin.impl.x4.b, pn1, com.applovin.impl.c4.a_2, com.applovin.impl.v0.c {
    /**
     * Chooses the branch in the multi-role methods; any value without its own case falls to that
     * method's default branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its expected type depends on both kind and the method
     * invoked.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 22 and 28 have their own targets; every other kind casts both extra arguments to
        // Void, so they must be null there.
        switch (kind) {
            case 22:
                com.applovin.impl.h6.e((com.applovin.impl.h6) target, flag, (com.applovin.impl.t2) first, (Exception) second);
                return;
            case 28:
                com.applovin.impl.x4.b((com.applovin.impl.x4.a_2) target, flag, first, second);
                return;
            default:
                com.applovin.impl.y1.l((com.applovin.impl.y1) target, flag, (Void) first, (Void) second);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Object target = this.target;
        // The result is boxed into an Object, so the Boolean from kinds 3 and 4 comes back as a
        // Boolean object.
        switch (this.kind) {
            case 3:
                return ((Query) target).c((Document) obj);
            case 4:
                RealtimePipeline realtimePipeline = (RealtimePipeline) target;
                Document document = (Document) obj;
                // getClass acts as a null check, so a null document throws NullPointerException
                // before the cast to MutableDocument.
                document.getClass();
                // Runs the pipeline over a one-element list holding just this document; a
                // non-empty result means true.
                return !realtimePipeline.b(CollectionsKt.listOf((MutableDocument) document)).isEmpty();
            case 18:
                return com.applovin.impl.sdk.ad.b.A((com.applovin.impl.sdk.ad.b) target, (com.applovin.impl.m5) obj);
            case 19:
                return com.applovin.impl.c3.t((com.applovin.impl.c3) target, (com.applovin.impl.m5) obj);
            default:
                return com.applovin.impl.v7.e1((com.applovin.impl.v7) target, (com.applovin.impl.m5) obj);
        }
    }

    /**
     * Forwards the finished image response to the profile picture view's static handler.
     */
    @Override // com.facebook.internal.ImageRequest.Callback
    public void b(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    /**
     * Expects target to be a list of ModelManager.TaskHandler waiting on this model. File layout:
     * a 4-byte little-endian header length L, then L bytes of UTF-8 JSON mapping tensor names to
     * shape arrays, then raw little-endian floats for each tensor in sorted name order. Any
     * parsing, renaming or construction failure leaves the model null, and then no handler is
     * called.
     */
    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void c(File file) {
        ArrayList handlers = (ArrayList) this.target;
        file.getClass();
        HashMap hashMap = Model.m;
        HashMap tensors = null;
        // Parsing is skipped entirely while Utils.class is in the crash-shield set; tensors stays
        // null and no model is built.
        if (!CrashShieldHandler.a.contains(Utils.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() serves as the file length here; readFully then reads exactly that
                // many bytes into one array.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file shorter than four bytes leaves tensors null.
                if (available >= 4) {
                    // the first four bytes hold the length of the JSON header that follows
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    // The whole JSON header must fit inside the file; offset then points at the
                    // first float block.
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, Charsets.UTF_8);
                        JSONObject shapes = new JSONObject(header);
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Sorting fixes the order in which float blocks are read, so the data
                        // section must be written in ascending key order.
                        ArraysKt.sort(keys);
                        tensors = new HashMap<>();
                        for (int index = 0; index < count; index++) {
                            String key = keys[index];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int elementCount = 1;
                            // The element count is the product of the dimensions: shape [2, 3]
                            // gives 6 floats, which is 24 bytes.
                            for (int dim = 0; dim < dimensions; dim++) {
                                shape[dim] = shapeArray.getInt(dim);
                                elementCount *= shape[dim];
                            }
                            int byteCount = elementCount * 4;
                            int end = offset + byteCount;
                            // A block running past the end of the file throws away every tensor
                            // read so far, so no partial model is ever built.
                            if (end > available) {
                                tensors = null;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            MTensor tensor = new MTensor(shape);
                            // Copies elementCount floats from the little-endian view into the
                            // tensor's c array.
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, elementCount);
                            tensors.put(key, tensor);
                            offset = end;
                        }
                    }
                }
            } catch (Exception e) {
                // Malformed JSON, a bad shape value or a read error all end here with no tensors.
                tensors = null;
            } catch (Throwable th) {
                // Other throwables are reported to the crash shield for Utils before giving up.
                CrashShieldHandler.a(Utils.class, th);
                tensors = null;
            }
        }
        HashMap weights = null;
        if (tensors != null) {
            weights = new HashMap<>();
            HashMap modelMap = Model.m;
            Map keyMapping;
            // The name mapping is Model.m, unless Model.class is in the crash-shield set.
            if (!CrashShieldHandler.a.contains(Model.class)) {
                try {
                    keyMapping = Model.m;
                } catch (Throwable th) {
                    CrashShieldHandler.a(Model.class, th);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                // Names found in the mapping are replaced by their mapped name, and names not in
                // it are kept unchanged; a mapping to null abandons all weights.
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    if (key == null) {
                        weights = null;
                        break;
                    }
                }
                weights.put(key, entry.getValue());
            }
        }
        Model model = null;
        if (weights != null) {
            try {
                // A constructor exception is swallowed, leaving model null so no handler is
                // notified.
                model = new Model(weights);
            } catch (Exception e) {
                model = null;
            }
        }
        if (model != null) {
            int size = handlers.size();
            // Each handler gets a rule name built from its a, an underscore, its d and the suffix
            // "_rule". Its c, that name and a PairCallback carrying the handler and the model are
            // passed to Companion.b.
            for (int index = 0; index < size; index++) {
                ModelManager.TaskHandler taskHandler = (ModelManager.TaskHandler) handlers.get(index);
                StringBuilder sb = new StringBuilder();
                sb.append(taskHandler.a);
                sb.append('_');
                String appendIntAndGet = StringHelper.appendIntAndGet(sb, taskHandler.d, "_rule");
                ModelManager.TaskHandler.Companion.b(taskHandler.c, appendIntAndGet, new PairCallback(11, taskHandler, model));
            }
        }
    }

    /**
     * Builds the per-call event listener from the stored listener and the call through okhttp's
     * Util.a.
     */
    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    /**
     * Once the provider is available, subscribes the stored listener to the remote config interop,
     * then logs the registration.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.target;
        ((FirebaseRemoteConfigInterop) provider.get()).a(crashlyticsRemoteConfigListener);
        Logger.a.b("Registering RemoteConfig Rollouts subscriber", null);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Object target = this.target;
        // Runs under the synchronization guard. Kinds 10 and 11 return the store's result, kind 12
        // calls a on the uploader's i field, and the default schedules work for each transport
        // context.
        switch (this.kind) {
            case 10:
                return ((ClientHealthMetricsStore) target).c();
            case 11:
                return ((EventStore) target).m();
            case 12:
                ((Uploader) target).i.a();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) target;
                for (TransportContext context : (Iterable<TransportContext>) workInitializer.b.L()) {
                    // Passes 1 together with each context returned by b.L() to c.a.
                    workInitializer.c.a(context, 1);
                }
                return null;
        }
    }

    @Override // com.tapjoy.TJTaskHandler
    public void onComplete(Object obj) {
        Object target = this.target;
        // Kind 9 expects the completed value to be a String; every other kind expects a Boolean.
        switch (this.kind) {
            case 9:
                ((TapjoyConnectCore) target).a((String) obj);
                return;
            default:
                com.tapjoy.internal.p1.a((TJPlacementRequestListener) target, (Boolean) obj);
                return;
        }
    }

    /**
     * Forwards the adapter's initialization status and message to the static handler together with
     * the stored target.
     */
    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4) this.target, initializationStatus, str);
    }

    @Override // androidx.webkit.WebViewCompat.WebViewStartUpCallback
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
        Uri uri = WebViewCompat.a;
        // Reposts the result to the main looper, so the wrapped callback runs on the main thread
        // whatever thread reported success.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(0, webViewStartUpCallback, webViewStartUpResult));
    }

    /**
     * An IOException from close propagates to the caller of run_2.
     */
    @Override // org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable
    public void run_2() throws IOException {
        ((VersionSafeCallbacks.UploadDataProviderWrapper) this.target).close();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws ExecutionException {
        Object target = this.target;
        switch (this.kind) {
            // Checks that the task's result string ends with the suffix held in target, then
            // returns the suffix itself rather than the full result. With target "abc", result
            // "xyzabc" returns "abc", while "xyz" or an empty result throws.
            case 0: {
                String expectedSuffix = (String) target;
                if (!task.isSuccessful()) {
                    // A failed task rethrows its cause wrapped in an ExecutionException.
                    throw new ExecutionException(task.getException());
                }
                String result = (String) task.getResult();
                if (TextUtils.isEmpty(result) || !result.endsWith(expectedSuffix)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                return expectedSuffix;
            }
            default: {
                CountDownLatch latch = (CountDownLatch) target;
                ExecutorService executor = com.google.firebase.crashlytics.internal.common.Utils.a;
                // Releases one count of the latch so a thread waiting on it can continue; the
                // task's outcome is ignored.
                latch.countDown();
                return null;
            }
        }
    }

    /**
     * Runs on any completion, success or failure. cancel(false) stops a pending scheduled run but
     * does not interrupt one already running.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Forwards the listener to the stored target's static handler.
     */
    @Override // com.applovin.impl.sdk.d.b
    public void a(com.applovin.impl.sdk.d.a_2 listener) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) this.target, listener);
    }

    /**
     * Forwards the listener to the stored target's static handler.
     */
    @Override // com.applovin.impl.v0.c
    public void a(com.applovin.impl.v0.b listener) {
        com.applovin.impl.v0.a((com.applovin.impl.v0) this.target, listener);
    }

    /**
     * Passes the index straight to the stored target's a.
     */
    @Override
    public void a(int index) {
        ((com.applovin.impl.r5) this.target).a(index);
    }

    /**
     * When the letter's action fires, adds that letter's label to the game manager's label layer;
     * the actor must be a Letter and target a LetterBox.
     */
    @Override // com.jalbevio.commons.scene.actions.CodeAction.ActionListener
    public void onAction(Actor actor) {
        LetterBox target = (LetterBox) this.target;
        int gap = LetterBox.g;
        target.gameManager.getLabelLayer().addLabel(((Letter) actor).label);
    }
}
