/*
 * Runs one of thirteen background jobs on a single source object, chosen by an index, so one
 * Callable type can stand in for many tasks. The jobs read stored config files, delete a Firebase
 * installation over HTTP with a retry, rebuild a Firestore gRPC channel and stub, wrap WebView
 * boundary objects, register a screen-state receiver, and start tracked initialization work. Each
 * case casts source to the type it needs, so the index and the object must match or a
 * ClassCastException follows. Any throwable that escapes a case is rethrown unchanged through
 * rethrowUnchecked, including checked types that call does not declare.
 */
package unnamed;

import dramerex.cm0;
import dramerex.fk;
import dramerex.fm0;
import dramerex.jl1;
import dramerex.nn3;
import dramerex.qp1;
import dramerex.rp1;
import dramerex.sh3;
import dramerex.ul0;
import dramerex.vi3;
import dramerex.w93;
import dramerex.yk0;

import android.content.Context;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firestore.v1.FirestoreGrpc;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callable which runs one of several background tasks, selected by index.
 */
public final class TaskCallable implements Callable
{
    /**
     * Selects the case in call. Values from 13 upward and negatives all reach the default branch.
     */
    public final int action;
    public final Object source;

    public TaskCallable(Object obj, int i)
    {
        action = i;
        source = obj;
    }

    /**
     * Builds a future by wrapping DispatchResolver(25, context, config) with
     * CallbackToFutureAdapter and passing it to Futures.o with DispatchFunction(tracker, 4) and
     * tracker.d. It registers that future with tracker.b under EVENT_ID_INIT_APP_INFO_TRACKER and
     * keeps it in tracker.f. The empty string it returns carries no data.
     */
    private Object scheduleInit()
    {
        dramerex.pg tracker = (dramerex.pg)source;
        DispatchFunction function = new DispatchFunction(tracker, 4);
        // Holding the source's lock makes the registration and the write to tracker.f one step for
        // any other code that synchronizes on the same object.
        synchronized (tracker)
        {
            vi3 events = tracker.b;
            yk0 eventId = yk0.EVENT_ID_INIT_APP_INFO_TRACKER;
            Context context = tracker.a;
            dramerex.j7 config = tracker.c;
            ListenableFuture listenablefuture = Futures.o(CallbackToFutureAdapter.a(new DispatchResolver(25, context, config)), function, tracker.d);
            events.a(eventId, listenablefuture);
            tracker.f = listenablefuture;
        }
        return "";
    }

    @Override
    public final Object call()
        throws FirebaseInstallationsException, IOException
    {
        try
        {
            // Each case returns or throws, so no case falls through to the next.
            switch (action)
            {
            case 0:
                ((PendingRunnable)source).run();
                return null;

            case 1:
            {
                ConfigStorageClient client = (ConfigStorageClient)source;
                // Locking the client keeps this read from overlapping other code that synchronizes
                // on it while touching the same file.
                synchronized (client)
                {
                    FileInputStream stream = null;
                    try
                    {
                        stream = client.a.openFileInput(client.b);
                        // The buffer is sized from available(), so an empty file gives a
                        // zero-length array and the JSON parse of "" fails into the null return
                        // below.
                        int available = stream.available();
                        byte[] bytes = new byte[available];
                        stream.read(bytes, 0, available);
                        String json = new String(bytes, "UTF-8");
                        // The bytes are decoded as UTF-8 before parsing, so the file must hold
                        // UTF-8 JSON.
                        return ConfigContainer.a(new JSONObject(json));
                    }
                    catch (JSONException | FileNotFoundException e)
                    {
                        // A missing file and unparseable JSON both give null instead of an
                        // exception. Other I/O errors still propagate after the stream is closed.
                        return null;
                    }
                    finally
                    {
                        if (stream != null)
                        {
                            stream.close();
                        }
                    }
                }
            }

            case 2:
            {
                FirebaseInstallations installations = (FirebaseInstallations)source;
                Object lock = FirebaseInstallations.m;
                // installations.j is cleared under the instance lock before the entry is read, so
                // other code holding that lock sees the cleared value.
                synchronized (installations)
                {
                    installations.j = null;
                }
                PersistedInstallationEntry entry = installations.e();
                // The server is only contacted when entry.h() is true. Otherwise the code goes
                // straight to installations.f.
                if (entry.h())
                {
                    FirebaseInstallationServiceClient client = installations.b;
                    FirebaseApp app = installations.a;
                    app.b();
                    String apiKey = app.c.a;
                    String fid = entry.c();
                    FirebaseApp projectApp = installations.a;
                    projectApp.b();
                    String projectId = projectApp.c.h;
                    String refreshToken = entry.e();
                    // For project "p" and FID "x" the resource path is
                    // "projects/p/installations/x".
                    URL url = FirebaseInstallationServiceClient.c("projects/" + projectId + "/installations/" + fid);
                    // Up to two attempts; I/O errors and server errors are retried.
                    int attempt = 0;
                    while (true)
                    {
                        // Example: a 503 on attempt 0 makes attempt 1. A 503 again makes attempt
                        // 2, and this check then throws the unavailable exception.
                        if (attempt > 1)
                        {
                            throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.");
                        }
                        // Tags this thread's socket traffic for TrafficStats. The finally block
                        // clears the tag so later traffic on the thread is not counted under it.
                        TrafficStats.setThreadStatsTag(32770);
                        HttpURLConnection connection = client.e(url, apiKey);
                        try
                        {
                            connection.setRequestMethod("DELETE");
                            connection.addRequestProperty("Authorization", "FIS_v2 " + refreshToken);
                            int responseCode = connection.getResponseCode();
                            // 200, 401 and 404 all count as done and end the loop, so a FID the
                            // server no longer knows about still goes on to installations.f.
                            if (responseCode == 200 || responseCode == 401 || responseCode == 404)
                            {
                                break;
                            }
                            FirebaseInstallationServiceClient.d(connection, null, apiKey, projectId);
                            // Only 429 and 500 to 599 reach the next attempt. Any other code, such
                            // as 400 or 403, is treated as bad configuration and ends the task
                            // with an exception.
                            if (responseCode != 429 && (responseCode < 500 || responseCode >= 600))
                            {
                                Log.e("Firebase-Installations",
                                        "Firebase Installations can not communicate with Firebase server APIs due to invalid configuration. Please update your Firebase initialization process and set valid Firebase options (API key, Project ID, Application ID) when initializing Firebase.");
                                throw new FirebaseInstallationsException("Bad config while trying to delete FID");
                            }
                        }
                        catch (IOException e)
                        {
                            // retried on the next attempt
                        }
                        finally
                        {
                            // Runs on every exit from the try: the break on success, the
                            // bad-config throw and a swallowed IOException.
                            connection.disconnect();
                            TrafficStats.clearThreadStatsTag();
                        }
                        attempt++;
                    }
                }
                installations.f(entry.k());
                return null;
            }

            case 3:
            {
                GrpcCallProvider provider = (GrpcCallProvider)source;
                AsyncQueue queue = provider.b;
                Context context = provider.e;
                try
                {
                    // A failed security provider update is only logged, and the channel is built
                    // anyway.
                    ProviderInstaller.a(context);
                }
                catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IllegalStateException e)
                {
                    Logger.c("GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                OkHttpChannelBuilder builder = new OkHttpChannelBuilder();
                builder.j = 262144;
                builder.h = 30000000000L;
                // Worked case: max(30000000000, 10000000000) is 30000000000. If that is at or
                // above OkHttpChannelBuilder.n, the value is replaced by Long.MAX_VALUE.
                if ((builder.h = Math.max(30000000000L, 10000000000L)) >= OkHttpChannelBuilder.n)
                {
                    builder.h = Long.MAX_VALUE;
                }
                builder.k = android.R.raw.loaderror;
                // The OkHttp builder is wrapped with the app context before a() produces the
                // ManagedChannel that is returned at the end.
                AndroidChannelBuilder androidBuilder = new AndroidChannelBuilder(builder);
                androidBuilder.b = context;
                ManagedChannel channel = androidBuilder.a();
                // A ChannelTask for this provider and the new channel is handed to the queue
                // through queue.b before the stub is built.
                queue.b(new ChannelTask(provider, channel, 0));
                AbstractStub stub = FirestoreGrpc.a(channel);
                CallCredentials credentials = provider.f;
                Channel stubChannel = stub.a;
                // The stub's call options are rebuilt twice: first with the provider's call
                // credentials from provider.f, then with the queue's executor. Each yields a new
                // FirestoreStub over the same channel.
                CallOptions options = stub.b.d(credentials);
                AbstractStub credentialStub = new FirestoreGrpc.FirestoreStub(stubChannel, options);
                AsyncQueue.SynchronizedShutdownAwareExecutor executor = queue.a;
                Channel credentialChannel = credentialStub.a;
                CallOptions executorOptions = credentialStub.b.f(executor);
                // provider.c is replaced with a value from the newest stub, so later calls through
                // the provider use the rebuilt channel.
                provider.c = new FirestoreGrpc.FirestoreStub(credentialChannel, executorOptions).b;
                Logger.a("GrpcCallProvider", "Channel successfully reset.");
                return channel;
            }

            // Cases 4 to 8 each wrap or look up a single object and do no I/O.
            case 4:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface)source);

            case 5:
            {
                NavigationImpl navigationimpl = new NavigationImpl();
                navigationimpl.a = (WebViewNavigationBoundaryInterface)source;
                return navigationimpl;
            }

            case 6:
                return new PageImpl((WebViewPageBoundaryInterface)source);

            case 7:
                // Passes the fixed name "firebase" to the component's c method.
                return ((RemoteConfigComponent)source).c("firebase");

            case 8:
            {
                WebViewRenderProcessImpl webviewrenderprocessimpl = new WebViewRenderProcessImpl();
                webviewrenderprocessimpl.a = (WebViewRendererBoundaryInterface)source;
                return webviewrenderprocessimpl;
            }

            case 9:
            {
                fm0 store = (fm0)source;
                synchronized (store)
                {
                    // try-with-resources closes the stream on every path, including the parse
                    // error paths below.
                    try (FileInputStream stream = new FileInputStream(store.a))
                    {
                        return store.c.a(stream);
                    }
                    catch (FileNotFoundException e)
                    {
                        return store.c.a();
                    }
                    catch (cm0 e)
                    {
                        return store.d.apply(e);
                    }
                    catch (IOException e)
                    {
                        // Other I/O failures are wrapped in cm0, so store.d always receives a cm0.
                        return store.d.apply(new cm0(e));
                    }
                }
            }

            case 10:
                // Fetches through jl1.get() and casts the result to fk.
                return (fk)((jl1)source).get();

            case 11:
            {
                // The source is both the object whose a field registers the receiver and the
                // receiver being registered.
                nn3 receiver = (nn3)source;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.USER_PRESENT");
                filter.addAction("android.intent.action.SCREEN_OFF");
                // Registers for both USER_PRESENT and SCREEN_OFF broadcasts through the single
                // filter built above.
                receiver.a.registerReceiver(receiver, filter);
                return null;
            }

            case 12:
                return scheduleInit();

            default:
            {
                ul0 owner = (ul0)source;
                ((dramerex.a_2)owner.c.get()).a();
                rp1 methodProvider = (rp1)(qp1)owner.b.get();
                // The provider lock covers the whole sequence, so a, c, d and setting j happen
                // together for code that synchronizes on it.
                synchronized (methodProvider)
                {
                    vi3 events = methodProvider.e;
                    yk0 eventId = yk0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER;
                    sh3 trace = new sh3(eventId, events.b, events.a);
                    try
                    {
                        trace.b();
                        methodProvider.a();
                        methodProvider.c();
                        methodProvider.d();
                        // j becomes true only if a, c and d all return normally.
                        methodProvider.j = true;
                    }
                    catch (w93 w)
                    {
                        // A w93 is recorded and swallowed, so the task returns null with j left
                        // unset.
                        trace.a(w);
                    }
                    catch (Throwable t)
                    {
                        trace.a(t);
                        // Any other throwable is recorded and then rethrown, and the finally below
                        // still runs trace.a().
                        throw t;
                    }
                    finally
                    {
                        trace.a();
                    }
                }
                return null;
            }
            }
        }
        catch (Throwable thrown)
        {
            // Passing the throwable through rethrowUnchecked keeps its original type and stack
            // instead of wrapping it, even for checked exceptions that call does not list.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at the call site, and the cast is erased at runtime,
        // so the original throwable is thrown as is. The RuntimeException return type lets the
        // caller write throw, but nothing is ever returned.
        throw (T)thrown;
    }

}
