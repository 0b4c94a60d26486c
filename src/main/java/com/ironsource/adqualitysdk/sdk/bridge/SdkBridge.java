package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringHelper;

public final class SdkBridge {
    public Node2 types;
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public volatile SdkListener listener;
    public final InitCallback initCallback;
    public boolean initialized = false;
    public final HashMap<String, JSONObject> results = new HashMap<>();
    public volatile ArrayList<Session> sessions = new ArrayList<>();
    public final HashMap cache = new HashMap<>();
    public final ArrayList pending = new ArrayList<>();
    public final CallbackList callbacks = new CallbackList();

    public HashMap validators;
    public final RequestLoader loader;
    public final Broker broker;
    public final String sdkKey;

    public static final String TAG = StringFog.decrypt("", "");
    public static final String LABEL = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

    public SdkBridge(RequestLoader loader, FlagHolder flagHolder, String sdkKey, SdkListener listener, InitCallback initCallback) {
        // Register classes and values in the type table
        Node2 node2Types = new Node2();
        node2Types.register(System.class, StringFog.decrypt("", ""));
        node2Types.register(Object.class, StringFog.decrypt("", ""));
        node2Types.register(Class.class, StringFog.decrypt("", ""));
        node2Types.register(Field.class, StringFog.decrypt("", ""));
        node2Types.register(String.class, StringFog.decrypt("", ""));
        node2Types.register(CharSequence.class, StringFog.decrypt("", ""));
        node2Types.register(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        node2Types.register(GZIPInputStream.class, StringFog.decrypt("", ""));
        node2Types.register(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        node2Types.register(StringWriter.class, StringFog.decrypt("", ""));
        node2Types.register(InputStreamReader.class, StringFog.decrypt("", ""));
        node2Types.register(JSONObject.class, StringFog.decrypt("", ""));
        node2Types.register(JSONArray.class, StringFog.decrypt("", ""));
        node2Types.register(TextUtils.class, StringFog.decrypt("", ""));
        node2Types.register(Matcher.class, StringFog.decrypt("", ""));
        node2Types.register(Pattern.class, StringFog.decrypt("", ""));
        node2Types.register(Boolean.class, StringFog.decrypt("", ""));
        node2Types.register(Character.class, StringFog.decrypt("", ""));
        node2Types.register(Byte.class, StringFog.decrypt("", ""));
        node2Types.register(Short.class, StringFog.decrypt("", ""));
        node2Types.register(Integer.class, StringFog.decrypt("", ""));
        node2Types.register(Long.class, StringFog.decrypt("", ""));
        node2Types.register(Float.class, StringFog.decrypt("", ""));
        node2Types.register(Double.class, StringFog.decrypt("", ""));
        node2Types.register(URI.class, StringFog.decrypt("", ""));
        node2Types.register(Uri.class, StringFog.decrypt("", ""));
        node2Types.register(URL.class, StringFog.decrypt("", ""));
        node2Types.register(UrlQuerySanitizer.class, StringFog.decrypt("", ""));
        node2Types.register(VideoView.class, StringFog.decrypt("", ""));
        node2Types.register(MediaPlayer.class, StringFog.decrypt("", ""));
        node2Types.register(WebView.class, StringFog.decrypt("", ""));
        node2Types.register(FrameLayout.class, StringFog.decrypt("", ""));
        node2Types.register(ImageButton.class, StringFog.decrypt("", ""));
        node2Types.register(URLDecoder.class, StringFog.decrypt("", ""));
        node2Types.register(ViewGroup.class, StringFog.decrypt("", ""));
        node2Types.register(ImageView.class, StringFog.decrypt("", ""));
        node2Types.register(Array.class, StringFog.decrypt("", ""));
        node2Types.register(Arrays.class, StringFog.decrypt("", ""));
        node2Types.register(Math.class, StringFog.decrypt("", ""));
        node2Types.register(ArrayList.class, StringFog.decrypt("", ""));
        node2Types.register(List.class, StringFog.decrypt("", ""));
        node2Types.register(HashSet.class, StringFog.decrypt("", ""));
        node2Types.register(Set.class, StringFog.decrypt("", ""));
        node2Types.register(HashMap.class, StringFog.decrypt("", ""));
        node2Types.register(Map.class, StringFog.decrypt("", ""));
        node2Types.register(WeakHashMap.class, StringFog.decrypt("", ""));
        node2Types.register(WeakReference.class, StringFog.decrypt("", ""));
        node2Types.register(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        node2Types.register(Intent.class, StringFog.decrypt("", ""));
        node2Types.register(Bundle.class, StringFog.decrypt("", ""));
        node2Types.register(URLDecoder.class, StringFog.decrypt("", ""));
        node2Types.register(Collections.class, StringFog.decrypt("", ""));
        node2Types.register(ExecutorService.class, StringFog.decrypt("", ""));
        node2Types.register(BroadcastReceiver.class, StringFog.decrypt("", ""));
        node2Types.register(IntentFilter.class, StringFog.decrypt("", ""));
        node2Types.register(ParameterizedType.class, StringFog.decrypt("", ""));
        node2Types.register(Base64.class, StringFog.decrypt("", ""));
        node2Types.register(View.class, StringFog.decrypt("", ""));
        node2Types.register(ClassLoader.class, StringFog.decrypt("", ""));
        node2Types.register(Enum.class, StringFog.decrypt("", ""));
        node2Types.register(Number.class, StringFog.decrypt("", ""));
        node2Types.register(Activity.class, StringFog.decrypt("", ""));
        node2Types.register(StringBuffer.class, StringFog.decrypt("", ""));
        node2Types.register(StringBuilder.class, StringFog.decrypt("", ""));
        node2Types.register(Thread.class, StringFog.decrypt("", ""));
        node2Types.register(Void.class, StringFog.decrypt("", ""));
        node2Types.register(Type.class, StringFog.decrypt("", ""));
        node2Types.register(Dispatcher.class, StringFog.decrypt("", ""));
        node2Types.register(Reference.class, StringFog.decrypt("", ""));
        node2Types.register(AbstractList.class, StringFog.decrypt("", ""));
        node2Types.register(AbstractMap.class, StringFog.decrypt("", ""));
        node2Types.register(Handler.class, StringFog.decrypt("", ""));
        node2Types.register(HandlerThread.class, StringFog.decrypt("", ""));
        node2Types.register(Log.class, StringFog.decrypt("", ""));
        node2Types.register(SurfaceView.class, StringFog.decrypt("", ""));
        node2Types.register(TextureView.class, StringFog.decrypt("", ""));
        node2Types.register(GestureDetector.class, StringFog.decrypt("", ""));
        node2Types.register(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        node2Types.register(Context.class, StringFog.decrypt("", ""));
        node2Types.register(WebChromeClient.class, StringFog.decrypt("", ""));
        node2Types.register(Dialog.class, StringFog.decrypt("", ""));
        node2Types.register(Fragment.class, StringFog.decrypt("", ""));
        node2Types.register(DialogFragment.class, StringFog.decrypt("", ""));
        node2Types.register(Application.class, StringFog.decrypt("", ""));
        node2Types.register(Resources.class, StringFog.decrypt("", ""));
        node2Types.register(IntentSender.class, StringFog.decrypt("", ""));
        node2Types.register(Pair.class, StringFog.decrypt("", ""));
        node2Types.register(LinkedList.class, StringFog.decrypt("", ""));
        node2Types.register(MotionEvent.class, StringFog.decrypt("", ""));
        node2Types.register(Modifier.class, StringFog.decrypt("", ""));
        node2Types.register(AtomicBoolean.class, StringFog.decrypt("", ""));
        node2Types.register(Window.class, StringFog.decrypt("", ""));
        node2Types.register(AdapterView.class, StringFog.decrypt("", ""));
        node2Types.register(Adapter.class, StringFog.decrypt("", ""));
        node2Types.register(ScrollView.class, StringFog.decrypt("", ""));
        node2Types.register(TextView.class, StringFog.decrypt("", ""));
        node2Types.register(Button.class, StringFog.decrypt("", ""));
        node2Types.register(LinearLayout.class, StringFog.decrypt("", ""));
        node2Types.register(RelativeLayout.class, StringFog.decrypt("", ""));
        node2Types.register(View.OnClickListener.class, StringFog.decrypt("", ""));
        node2Types.register(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        node2Types.register(KeyguardManager.class, StringFog.decrypt("", ""));
        node2Types.register(AtomicReference.class, StringFog.decrypt("", ""));
        node2Types.register(PreferenceManager.class, StringFog.decrypt("", ""));
        node2Types.register(Executor.class, StringFog.decrypt("", ""));
        node2Types.register(ReflectHelper.class, StringFog.decrypt("", ""));
        node2Types.register(Proxy.class, StringFog.decrypt("", ""));
        node2Types.register(SharedPreferences.class, StringFog.decrypt("", ""));
        node2Types.register(TypeAdapterHolder.class, StringFog.decrypt("", ""));
        node2Types.register(WebViewClient.class, StringFog.decrypt("", ""));
        node2Types.register(SerializerHolder.class, StringFog.decrypt("", ""));
        node2Types.register(JsonHelper.class, StringFog.decrypt("", ""));
        node2Types.register(FieldAccessor.class, StringFog.decrypt("", ""));
        node2Types.register(ValueWriter.class, StringFog.decrypt("", ""));
        node2Types.register(ValueReader.class, StringFog.decrypt("", ""));
        node2Types.register(Bitmap.class, StringFog.decrypt("", ""));

        // Integer flags and primitive types
        node2Types.register(1, StringFog.decrypt("", ""));
        node2Types.register(2, StringFog.decrypt("", ""));
        node2Types.register(4, StringFog.decrypt("", ""));
        node2Types.register(8, StringFog.decrypt("", ""));
        node2Types.register(16, StringFog.decrypt("", ""));
        node2Types.register(32, StringFog.decrypt("", ""));
        node2Types.register(64, StringFog.decrypt("", ""));
        node2Types.register(128, StringFog.decrypt("", ""));
        node2Types.register(256, StringFog.decrypt("", ""));
        node2Types.register(512, StringFog.decrypt("", ""));
        node2Types.register(1024, StringFog.decrypt("", ""));
        node2Types.register(2048, StringFog.decrypt("", ""));
        node2Types.register(boolean.class, StringFog.decrypt("", ""));
        node2Types.register(char.class, StringFog.decrypt("", ""));
        node2Types.register(byte.class, StringFog.decrypt("", ""));
        node2Types.register(short.class, StringFog.decrypt("", ""));
        node2Types.register(int.class, StringFog.decrypt("", ""));
        node2Types.register(long.class, StringFog.decrypt("", ""));
        node2Types.register(float.class, StringFog.decrypt("", ""));
        node2Types.register(double.class, StringFog.decrypt("", ""));
        node2Types.register(void.class, StringFog.decrypt("", ""));

        // Platform SDK level and further integer constants
        node2Types.register(Build.VERSION.SDK_INT, StringFog.decrypt("", ""));
        node2Types.register(0, StringFog.decrypt("", ""));
        node2Types.register(4, StringFog.decrypt("", ""));
        node2Types.register(8, StringFog.decrypt("", ""));
        node2Types.register(0, StringFog.decrypt("", ""));
        node2Types.register(1, StringFog.decrypt("", ""));
        node2Types.register(2, StringFog.decrypt("", ""));
        node2Types.register(3, StringFog.decrypt("", ""));
        node2Types.register(4, StringFog.decrypt("", ""));
        node2Types.register(5, StringFog.decrypt("", ""));
        node2Types.register(6, StringFog.decrypt("", ""));
        node2Types.register(7, StringFog.decrypt("", ""));
        node2Types.register(8, StringFog.decrypt("", ""));
        node2Types.register(9, StringFog.decrypt("", ""));
        node2Types.register(10, StringFog.decrypt("", ""));
        node2Types.register(11, StringFog.decrypt("", ""));
        node2Types.register(12, StringFog.decrypt("", ""));

        // Key constants
        node2Types.register(Keys.a, StringFog.decrypt("", ""));
        node2Types.register(Keys.b, StringFog.decrypt("", ""));
        node2Types.register(Keys.c, StringFog.decrypt("", ""));
        node2Types.register(Keys.U, StringFog.decrypt("", ""));
        node2Types.register(Keys.V, StringFog.decrypt("", ""));
        node2Types.register(Keys.d, StringFog.decrypt("", ""));
        node2Types.register(Keys.e, StringFog.decrypt("", ""));
        node2Types.register(Keys.X, StringFog.decrypt("", ""));
        node2Types.register(Keys.f, StringFog.decrypt("", ""));
        node2Types.register(Keys.g, StringFog.decrypt("", ""));
        node2Types.register(Keys.h, StringFog.decrypt("", ""));
        node2Types.register(Keys.i, StringFog.decrypt("", ""));
        node2Types.register(Keys.j, StringFog.decrypt("", ""));
        node2Types.register(Keys.k, StringFog.decrypt("", ""));
        node2Types.register(Keys.l, StringFog.decrypt("", ""));
        node2Types.register(Keys.K, StringFog.decrypt("", ""));
        node2Types.register(Keys.Y, StringFog.decrypt("", ""));
        node2Types.register(Keys.Z, StringFog.decrypt("", ""));
        node2Types.register(Keys.a0, StringFog.decrypt("", ""));
        node2Types.register(Keys.c0, StringFog.decrypt("", ""));
        node2Types.register(Keys.r, StringFog.decrypt("", ""));
        node2Types.register(Keys.s, StringFog.decrypt("", ""));
        node2Types.register(Keys.m, StringFog.decrypt("", ""));
        node2Types.register(Keys.n, StringFog.decrypt("", ""));
        node2Types.register(Keys.o, StringFog.decrypt("", ""));
        node2Types.register(Keys.p, StringFog.decrypt("", ""));
        node2Types.register(Keys.q, StringFog.decrypt("", ""));
        node2Types.register(Keys.w, StringFog.decrypt("", ""));
        node2Types.register(Keys.x, StringFog.decrypt("", ""));
        node2Types.register(Keys.y, StringFog.decrypt("", ""));
        node2Types.register(Keys.z, StringFog.decrypt("", ""));
        node2Types.register(Keys.A, StringFog.decrypt("", ""));
        node2Types.register(Keys.t, StringFog.decrypt("", ""));
        node2Types.register(Keys.u, StringFog.decrypt("", ""));
        node2Types.register(Keys.v, StringFog.decrypt("", ""));
        node2Types.register(Keys.B, StringFog.decrypt("", ""));
        node2Types.register(Keys.C, StringFog.decrypt("", ""));
        node2Types.register(Keys.D, StringFog.decrypt("", ""));
        node2Types.register(Keys.E, StringFog.decrypt("", ""));
        node2Types.register(Keys.F, StringFog.decrypt("", ""));
        node2Types.register(Keys.G, StringFog.decrypt("", ""));
        node2Types.register(Keys.H, StringFog.decrypt("", ""));
        node2Types.register(Keys.I, StringFog.decrypt("", ""));
        node2Types.register(Keys.J, StringFog.decrypt("", ""));

        // Locale
        node2Types.register(Locale.class, StringFog.decrypt("", ""));
        node2Types.register(Locale.ROOT, StringFog.decrypt("", ""));

        types = node2Types;
        validators = new HashMap();

        this.loader = loader;
        broker = new Broker(ThreadUtils2.executor, flagHolder);
        BrokerHolder.broker = new WeakReference<>(broker);
        BrokerListener brokerListener = new BrokerListener(this);
        broker.listeners.add(brokerListener);
        this.sdkKey = sdkKey;
        this.listener = listener;
        this.initCallback = initCallback;
    }

    public static JSONObject buildSessionJson(SdkBridge sdkBridge, Session session) {
        String sessionId = session.extraInfo.getName();
        JSONObject result = new JSONObject();
        try {
            result.put(Keys.V, sessionId);
        } catch (JSONException e) {
            LoggerV2.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        try {
            result.put(Keys.U, session.info.value);
        } catch (JSONException e) {
            LoggerV2.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return result;
    }

    public static JSONObject buildMapJson(HashMap map) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject errMap = new JSONObject();
        HashSet keys = new HashSet(map.keySet());
        for (Object key : keys) {
            JSONObject errJson = (JSONObject) map.get(key);
            errMap.put(((String) key).toLowerCase(), errJson);
        }
        result.put(StringFog.decrypt("", ""), errMap);
        return result;
    }

    public static void reportInitResult(SdkBridge sdkBridge) {
        synchronized (sdkBridge) {
            SdkListener listener = sdkBridge.listener;
            if (listener != null) {
                boolean enabled = sdkBridge.isEnabled();
                boolean result = listener.isLoaded(enabled);
                if (result) {
                    sdkBridge.initCallback.adQualitySdkInitSuccess();
                } else {
                    sdkBridge.initCallback.adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
                }
            }
        }
    }

    public final synchronized void shutdown() {
        if (this.shutdown.getAndSet(true)) {
            return;
        }
        SdkListener listener = this.listener;
        ThreadUtils2.post(new ShutdownTask(this));
        if (listener != null) {
            ListenerCleanupTask2 task = new ListenerCleanupTask2(listener);
            ThreadUtils2.dispatch(task);
        }
        this.listener = null;
    }

    public final boolean isEnabled() {
        synchronized (this) {
            Settings settings = SdkRegistry.getConfig();
            JSONObject localConfig;
            synchronized (settings) {
                localConfig = settings.json;
            }
            if (!localConfig.optBoolean(settings.enabledKey)) {
                return false;
            }
            RemoteConfig config = SdkRegistry.getConfig();
            return config.isActive();
        }
    }

    public final JSONObject getResultsJson() {
        try {
            HashMap<String, JSONObject> map;
            synchronized (this) {
                map = this.results;
                return buildMapJson(map);
            }
        } catch (JSONException e) {
            LoggerV2.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            return new JSONObject();
        }
    }

    public final void requestLoad(Context context, String sessionId, String requestId, AdSettingsBase adSettingsBase, RunnableTask completion) {
        adSettingsBase.getClass();
        RemoteConfig config = SdkRegistry.getConfig();
        String sdkKey = config.getAppKey();
        ConfigStore configStore = SdkRegistry.getConfig().configStore;
        JSONObject configJson;
        synchronized (configStore) {
            configJson = configStore.json;
        }
        boolean useSignal = configJson.has(configStore.mappingKey);
        BaseRequestInfo requestInfo = null;
        if (useSignal) {
            ConfigStore signalStore = SdkRegistry.getConfig().configStore;
            String signal = signalStore.lookup(adSettingsBase.getName());
            String debugName = StringFog.decrypt("", "") + adSettingsBase.getName();
            if (!TextUtils.isEmpty(signal)) {
                requestInfo = new NamedRequestInfo(debugName, sdkKey, signal);
            }
        } else {
            String cached_key = adSettingsBase.getName();
            String debugName = StringFog.decrypt("", "") + cached_key;
            requestInfo = new SimpleRequestInfo(debugName, sdkKey);
        }
        if (requestInfo != null) {
            ExtraInfo currentExtra = adSettingsBase.getExtraInfo();
            String cachedName = currentExtra.getName();
            HashMap<String, JSONObject> map;
            synchronized (this) {
                map = this.results;
            }
            JSONObject info = new JSONObject();
            try {
                info.put(Keys.V, cachedName);
            } catch (JSONException e) {
                LoggerV2.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }
            synchronized (this) {
                map.put(requestId, info);
            }
            SdkListener listener = this.listener;
            if (listener != null) {
                Priority priority = Priority.REQUESTED;
                ListenerNotifyTask2 task = new ListenerNotifyTask2(listener, requestId, priority);
                ThreadUtils2.dispatch(task);
            }
            LoadCallback loadCallback = new LoadCallback(this, context, currentExtra, sessionId, requestId, adSettingsBase, completion);
            String hash = this.loader.load(requestInfo, loadCallback);
            PendingLoadTask pendingTask = new PendingLoadTask(this, context, hash, currentExtra, sessionId, requestId, adSettingsBase, completion);
            RemoteConfig config2 = SdkRegistry.getConfig();
            JSONObject flags;
            synchronized (config2) {
                flags = config2.json;
            }
            boolean enabled = flags.optBoolean(StringFog.decrypt("", ""), true);
            // Without the flag the pending task runs at once if the loader's store already has the request
            long delay;
            if (enabled) {
                delay = 2000L;
            } else {
                RequestLoader loader = this.loader;
                String key = requestInfo.describe();
                String cleaned = key.replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                LoadStore store = loader.store;
                Object found = store.find(cleaned);
                if (found != null) {
                    delay = 0L;
                } else {
                    delay = 2000L;
                }
            }
            ThreadUtils2.postDelayed(pendingTask, delay);
        } else {
            ThreadUtils2.post(completion);
        }
    }

    public final void loadNext(Context context, LinkedHashMap adGroup, Completion completion) {
        if (adGroup.size() > 0) {
            String sessionId = (String) adGroup.keySet().iterator().next();
            List<AdSettingsBase> currentBatch = (List) adGroup.remove(sessionId);
            boolean batchNotEmpty = (currentBatch == null || currentBatch.isEmpty()) ? false : true && currentBatch.get(0) != null;
            String firstRequestId = null;
            if (batchNotEmpty) {
                AdSettingsBase adSettings = currentBatch.get(0);
                firstRequestId = adSettings.getId();
            }
            if (firstRequestId != null) {
                SdkListener listener = this.listener;
                if (listener != null) {
                    ListenerEntry2 entry = new ListenerEntry2(firstRequestId);
                    listener.entries.put(firstRequestId, entry);
                }
                ChainTask task = new ChainTask(this, firstRequestId, context, sessionId, currentBatch, adGroup, completion);
                ThreadUtils2.execute(task);
                boolean enabled;
                synchronized (this) {
                    RemoteConfig config = SdkRegistry.getConfig();
                    enabled = config.isActive();
                }
                if (!enabled) {
                    loadNext(context, adGroup, completion);
                    return;
                }
                return;
            }
            loadNext(context, adGroup, completion);
        } else {
            CompletionTask task = new CompletionTask(completion);
            ThreadUtils2.post(task);
        }
    }

    public final void dispatchSessions(String type, List paths) {
        if (this.shutdown.get()) {
            return;
        }
        ArrayList sessionsCopy = this.sessions != null ? new ArrayList(this.sessions) : new ArrayList();
        int sessionCount = sessionsCopy.size();
        for (int i = 0; i < sessionCount; i++) {
            Session session = (Session) sessionsCopy.get(i);
            ArrayList callbacks = session.getCallContexts();
            int callbackCount = callbacks.size();
            for (int j = 0; j < callbackCount; j++) {
                CallContext ctx = (CallContext) callbacks.get(j);
                ctx.getClass();
                StringBuilder sb = new StringBuilder();
                String callbackId = StringHelper.appendTwoAndGet(CallContext.PREFIX, type, sb);
                CallbackTask cbTask = new CallbackTask(ctx, callbackId, paths);
                ThreadUtils2.submit(cbTask);
                NotifyTask notifyTask = new NotifyTask(ctx, callbackId, paths);
                ThreadUtils2.dispatch(notifyTask);
                SessionTask sessionTask = new SessionTask(ctx, callbackId, paths);
                try {
                    ResourceCloseTask closeTask = new ResourceCloseTask(sessionTask);
                    ThreadUtils2.execute(closeTask);
                } catch (Throwable t) {
                }
            }
        }
    }

    public final void notifyListener(String requestId, JSONObject jsonData) {
        SdkListener listener = this.listener;
        if (listener != null) {
            Priority priority = Priority.COMPLETED;
            ListenerNotifyTask2 task = new ListenerNotifyTask2(listener, requestId, priority);
            ThreadUtils2.dispatch(task);
        }
        if (jsonData != null) {
            try {
                jsonData.put(StringFog.decrypt("", ""), true);
            } catch (JSONException e) {
                return;
            }
        }
    }

    public final boolean hasHandler(String requestId) {
        if (validators.containsKey(requestId)) {
            Validator validator = (Validator) validators.get(requestId);
            return validator.matches(sdkKey);
        }
        return false;
    }
}
