/*
 * Fills a ServerConfig object's fields from Firebase Remote Config. setDefaults builds a config
 * through its no-argument constructor, encodes each instance field's default as JSON and records
 * the field's type in fieldTypes. fetch asks Firebase for new values and continues through
 * handleFetchResult. applyConfigAndNotify then decodes each recorded key back into the caller's
 * config and invokes the callback. The static dispatch methods let the listener reach the private
 * handlers.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.util.Debug;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;

import unnamed.MultiRoleCallable;
import unnamed.MultiRoleContinuation;
import unnamed.MultiRoleHandler;

/**
 * Remote config backed by Firebase. Firebase is not touched, and getValue and fetch are no-ops or
 * return null, until the privacy check in init passes; setDefaults records the fields and their
 * defaults regardless, and the first call that passes hands the defaults to Firebase, so a fetch
 * after consent given later still updates the fields.
 */
@PlatformClass
final class AndroidFirebaseRemoteConfigService implements FirebaseRemoteConfigService {
    /**
     * Maps each field name to its declared type; filled by addDefaults and read by
     * updateConfigValues. Entries are never removed, so fields from every class passed to
     * setDefaults are applied on each fetch.
     */
    private final Map<String, Class<?>> fieldTypes;
    private final Gson gson;
    /**
     * Set once the settings have been applied, so later init calls skip that step.
     */
    private boolean initialized;
    /** The defaults that setDefaults made, until init hands them to Firebase. */
    private Map<String, Object> pendingDefaults;

    public AndroidFirebaseRemoteConfigService() {
        this.fieldTypes = new HashMap<>();
        this.gson = new Gson();
    }

    // Entry points used by FetchResultListener when a task completes.
    public static void dispatchFetchResult(AndroidFirebaseRemoteConfigService service, ServerConfig config, Callback1 callback, Task task) {
        service.handleFetchResult(config, callback, task);
    }

    public static void dispatchApplyConfig(AndroidFirebaseRemoteConfigService service, ServerConfig config, Callback1 callback, Task task) {
        service.applyConfigAndNotify(config, callback, task);
    }

    /**
     * The privacy check runs on every call, so consent withdrawn later makes later calls return
     * false. The settings use the builder's default values. Pending defaults are sent once and
     * then cleared, and a second setDefaults before consent replaces the first map.
     */
    private boolean init() {
        if (!PrivacyManager.getInstance().isTrackingAllowed())
            return false;

        if (!this.initialized) {
            final FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            final FirebaseRemoteConfigSettings build = builder.build();
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Tasks.call(remoteConfig.c, new MultiRoleCallable(4, remoteConfig, build));
            this.initialized = true;
        }
        if (this.pendingDefaults != null) {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(this.pendingDefaults);
            this.pendingDefaults = null;
        }

        return true;
    }

    @Override
    public <T> T getValue(final String key, final Class<T> type) {
        if (this.init()) {
            // Example: a stored value of 42 read with Integer.class gives 42.
            final FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
            return (T) this.gson.fromJson(value.asString(), type);
        }
        return null;
    }

    @Override
    public <T extends ServerConfig> void setDefaults(final Class<T> type) {
        try {
            // The type needs a no-argument constructor, which may be private; its field
            // initializers supply the defaults.
            final Constructor<T> ctor = type.getDeclaredConstructor(new Class[0]);
            ctor.setAccessible(true);
            final ServerConfig config = ctor.newInstance();
            final Field[] declaredFields = type.getDeclaredFields();
            final Class<? super T> superclass = type.getSuperclass();
            Field[] declaredFields2;
            // Only the direct superclass is read, not ancestors further up.
            if (superclass != null) {
                declaredFields2 = superclass.getDeclaredFields();
            } else {
                declaredFields2 = null;
            }
            final Map<String, Object> defaults = new HashMap<>();
            this.addDefaults(defaults, declaredFields, config);
            // Superclass fields go in second, so a name declared in both keeps the superclass
            // entry.
            if (declaredFields2 != null) {
                this.addDefaults(defaults, declaredFields2, config);
            }
            this.pendingDefaults = defaults;
            // Sends the defaults at once if consent has already been given.
            this.init();
        } catch (final ReflectiveOperationException ex) {
            // On a reflection failure nothing is recorded and any earlier pending defaults stay.
            Log.error(ServerConfig.TAG, "Failed to set default config values!", ex);
        }
    }

    @Override
    public <T extends ServerConfig> void fetch(final T config, final long expirationTime, final Callback1<T> callback) {
        // Without consent nothing happens and the callback is never invoked.
        if (this.init()) {
            FirebaseRemoteConfig.getInstance()
                .g
                .a(expirationTime)
                .onSuccessTask(FirebaseExecutors.a(), new MultiRoleHandler(6))
                .addOnCompleteListener(new FetchResultListener(this, config, callback, 0));
        }
    }

    private <T extends ServerConfig> void addDefaults(
        final Map<String, Object> defaultsMap,
        final Field[] fields,
        final T config) throws IllegalAccessException
    {
        for (final Field field : fields) {
            field.setAccessible(true);
            // Transient and static fields are skipped. Example: an int field set to 5 is stored as
            // "5" and a String "abc" as "\"abc\"", so remote values must also be JSON.
            if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                defaultsMap.put(field.getName(), this.gson.toJson(field.get(config), field.getType()));
                this.fieldTypes.put(field.getName(), field.getType());
            }
        }
    }

    private <T extends ServerConfig> void updateConfigValues(final T config) {
        final Class<T> aClass = (Class<T>) config.getClass();
        final Class<? super T> superclass = aClass.getSuperclass();
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        final boolean isDebug = Debug.enabled;
        // Each recorded key's remote text is decoded by Gson into the recorded type, e.g. "true"
        // into a boolean field.
        for (final Map.Entry<String, Class<?>> configEntry : this.fieldTypes.entrySet()) {
            final String key = configEntry.getKey();
            final Class<?> value = configEntry.getValue();
            final String s = remoteConfig.getValue(key).asString();
            if (isDebug) {
                Log.debug(ServerConfig.TAG, key + " = " + s);
            }
            Field declaredField;
            try {
                declaredField = aClass.getDeclaredField(key);
                declaredField.setAccessible(true);
                try {
                    declaredField.set(config, this.gson.fromJson(s, value));
                } catch (final IllegalAccessException ex) {
                    Log.error(ServerConfig.TAG, "Failed to set field!", ex);
                }
            } catch (final NoSuchFieldException ex2) {
                // The key is looked up in the runtime class first, then in its direct superclass;
                // with no superclass, an unknown key is skipped silently.
                if (superclass != null) {
                    try {
                        declaredField = superclass.getDeclaredField(key);
                        declaredField.setAccessible(true);
                        declaredField.set(config, this.gson.fromJson(s, value));
                    } catch (final ReflectiveOperationException ex3) {
                        Log.error(ServerConfig.TAG, "Failed to set field in super class!", ex2);
                    }
                }
            }
        }
    }

    private <T extends ServerConfig> void applyConfigAndNotify(final T config, final Callback1<T> callback, final Task<Void> task) {
        this.updateConfigValues(config);
        // The callback gets the same instance that was passed to fetch, now updated.
        callback.invoke(config);
    }

    private <T extends ServerConfig> void handleFetchResult(final T config, final Callback1<T> callback, final Task<Void> task) {
        // After a successful fetch the code waits for both tasks whatever their outcome, runs the
        // continuation, and passes its result to a second listener.
        if (task.isSuccessful()) {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            final Task defaultsTask = remoteConfig.d.b();
            final Task overridesTask = remoteConfig.e.b();
            Tasks.whenAllComplete(defaultsTask, overridesTask)
                .continueWithTask(remoteConfig.c, new MultiRoleContinuation(6, remoteConfig, defaultsTask, overridesTask))
                .addOnCompleteListener(new FetchResultListener(this, config, callback, 1));
        } else {
            Log.error(ServerConfig.TAG, "Failed to fetch config!", task.getException());
            // A failed fetch passes null to the callback, so callers must handle a missing config.
            callback.invoke(null);
        }
    }
}
