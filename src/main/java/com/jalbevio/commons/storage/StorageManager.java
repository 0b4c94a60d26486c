package com.jalbevio.commons.storage;

import com.badlogic.gdx.Preferences;
import com.google.gson.Gson;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Constructor;
import com.jalbevio.commons.Manager;
import com.jalbevio.commons.util.GdxReflectiveHelper;

import org.robovm.pods.Log;

import unnamed.DispatchRunnable3;

/**
 * Persists {@link Storage} objects (and any other object) as JSON in libGDX preferences, and
 * holds the app's key-value preferences. Writes reach the disk one second after the last write,
 * on pause, or at once when asked to.
 */
public class StorageManager extends Manager {
    private static final String TAG = "StorageManager";
    /** Seconds without a new write before the stored objects are flushed to disk. */
    private static final float FLUSH_DELAY = 1f;

    private static StorageManager instance;

    /** General settings, plain JSON. */
    public final SecurePreferences preferences;
    /** Credentials and other secrets, encrypted. */
    public final SecurePreferences securePreferences;

    /** The JSON serializer of the stored objects (Gson keeps enum map keys and generic types). */
    public final Gson b = new Gson();
    /** The preferences the stored objects are kept in, by key. */
    public final Preferences c;
    /** Seconds since the last object was written. */
    public float d;
    /** True while written objects wait for their flush to disk. */
    private boolean pending;

    protected StorageManager() {
        // The storage preferences are opened first. The two key-value stores read all their
        // entries while they are built.
        c = GdxReflectiveHelper.getPreferences("storage");
        preferences = new SecurePreferences(GdxReflectiveHelper.getPreferences("preferences"), null);
        securePreferences = new SecurePreferences(GdxReflectiveHelper.getPreferences("secure"), "jalbevio.commons.secure");
    }

    public static StorageManager getInstance() {
        // Created on the first call and kept for the rest of the process.
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    /**
     * The object stored under the key; a new object of the type if there is none or it cannot be
     * read, or null if the type cannot be created.
     */
    @SuppressWarnings("unchecked")
    public <T> T load(Class<T> type, String key) {
        String serialized;
        synchronized (this) {
            // Read under the manager lock, the same lock store writes under.
            serialized = c.getString(key, null);
        }
        if (serialized != null) {
            try {
                T value = b.fromJson(serialized, type);
                // A null result falls through to a fresh object, the same as a missing one.
                if (value != null) return value;
            } catch (Throwable e) {
                Log.error(TAG, "Failed to deserialize storage object '" + key + "'!", e);
            }
        }
        try {
            // Needs a no-argument constructor; a private one works through setAccessible.
            Constructor constructor = ClassReflection.getDeclaredConstructor(type);
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (Throwable e) {
            Log.error(TAG, "Failed to create storage object '" + key + "'!", e);
            return null;
        }
    }

    /** The object stored under its class name. */
    public <T> T get(Class<T> type) {
        return load(type, type.getName());
    }

    /**
     * Writes the object under the key.
     *
     * @param flush true to write it to disk now, false to let it follow with the next flush
     */
    public void store(Object value, String key, boolean flush) {
        // DispatchRunnable3 case 17 writes it under this manager's lock; a failed write is logged
        // there and tried again a second later.
        new DispatchRunnable3(17, this, value, key).run();
        synchronized (this) {
            // Set after the write, so update starts counting toward the delayed flush.
            pending = true;
        }
        if (flush) {
            flushStorage();
        }
    }

    /** Writes everything to disk now. */
    public void flush() {
        flushStorage();
        // Storage objects are written first, then the plain key-value store, then the encrypted
        // one.
        preferences.flush();
        securePreferences.flush();
    }

    private synchronized void flushStorage() {
        // pending is cleared together with the flush, under the same lock the writes use, so no
        // write lands between them.
        pending = false;
        c.flush();
    }

    @Override
    public void update(float deltaTime) {
        // Time is counted only while writes are waiting.
        if (!pending) return;
        d += deltaTime;
        if (d >= FLUSH_DELAY) {
            flushStorage();
        }
    }

    @Override
    public void onPause() {
        // Android may kill a paused app without notice, so everything is written now.
        flush();
    }

    @Override
    public void onDispose() {
        flush();
    }
}
