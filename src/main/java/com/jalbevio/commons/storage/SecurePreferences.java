package com.jalbevio.commons.storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

import org.robovm.pods.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.TaskRunner;

/**
 * A key-value store over libGDX {@link Preferences}. Values are written as JSON; with encryption
 * on, keys and values are AES encrypted. Writes go to an in-memory cache first and reach the
 * preferences on {@link #flush()}. Note the argument order of the put methods: value first, then key.
 */
public class SecurePreferences {
    private static final String TAG = "SecurePreferences";

    /** The stored entries as written to the preferences: storage key -> stored string. */
    public static class Cache {
        private final Map<String, String> values = new HashMap<>();
        /**
         * Counts the changes since the last flush. A clear counts as one change, however many
         * entries it drops.
         */
        private int pendingChanges;

        /**
         * This is the live map, not a copy, so read or change it only while holding the cache
         * lock.
         */
        public Map<String, String> get() {
            return values;
        }

        void put(String storageKey, String stored) {
            values.put(storageKey, stored);
            pendingChanges++;
        }

        void remove(String storageKey) {
            values.remove(storageKey);
            pendingChanges++;
        }

        /** Forgets every value. */
        public void clear() {
            values.clear();
            pendingChanges++;
        }

        /** Marks the cache as written to the preferences. */
        public void flush() {
            pendingChanges = 0;
        }
    }

    public final Preferences preferences;
    public final Json json = new Json();
    /** Null when the values are stored in plain text. */
    public final Encryption encryption;
    public final Cache cache = new Cache();
    /** The values read or written so far, by their plain key. */
    public final Map<String, Object> entries = new HashMap<>();
    /** True when something changed since the last flush. */
    public boolean dirty;

    /**
     * @param preferences the libGDX preferences the values are kept in
     * @param secret      the encryption secret, or null to store plain JSON
     */
    public SecurePreferences(Preferences preferences, String secret) {
        this.preferences = preferences;
        this.encryption = secret != null ? new Encryption(secret) : null;
        synchronized (cache) {
            for (Map.Entry<String, ?> entry : preferences.get().entrySet()) {
                // String.valueOf turns non-string preference values into text. The map is filled
                // directly, so loading counts as no pending change.
                cache.values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    /** The key under which a value is kept in the preferences. */
    public String storageKey(String key, boolean encrypt) {
        // Lookups find an entry only if encrypt turns the same key into the same string every
        // time, across restarts too.
        return encrypt && encryption != null ? encryption.encrypt(key) : key;
    }

    public void putObject(Object value, String key) {
        // Serializing and encrypting run outside both locks; only the map updates are locked.
        String text = json.toJson(value);
        String stored = encryption != null ? encryption.encrypt(text) : text;
        synchronized (entries) {
            // The value object itself is kept. Later changes to it show in get, but reach the
            // stored JSON only when it is put again.
            entries.put(key, value);
            // dirty is set under the entries lock because flush tests and clears it under that
            // lock.
            dirty = true;
        }
        synchronized (cache) {
            cache.put(storageKey(key, true), stored);
        }
    }

    public void putLong(long value, String key) {
        putObject(value, key);
    }

    public void putArray(Array<?> value, String key) {
        putObject(value, key);
    }

    /** The value of the key, or the default if there is none or it cannot be read as the type. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type, T defaultValue) {
        synchronized (entries) {
            Object value = entries.get(key);
            // A cached value of another type falls through, and the stored text is parsed as the
            // asked type.
            if (value != null && type.isInstance(value)) return (T) value;
        }
        String stored;
        synchronized (cache) {
            stored = cache.get().get(storageKey(key, true));
        }
        if (stored == null) return defaultValue;
        String text = encryption != null ? encryption.decrypt(stored) : stored;
        // A value that cannot be decrypted reads as missing.
        if (text == null) return defaultValue;
        try {
            T value = json.fromJson(type, text);
            if (value == null) return defaultValue;
            synchronized (entries) {
                // The parsed value is kept, so the next get of this key skips decrypting and
                // parsing.
                entries.put(key, value);
            }
            return value;
        } catch (Exception e) {
            Log.error(TAG, "Failed to read '" + key + "'", e);
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    /** 0 if there is no value. */
    public long getLong(String key) {
        return get(key, Long.class, 0L);
    }

    /** Null if there is no value. */
    @SuppressWarnings("unchecked")
    public <T> Array<T> getArray(String key) {
        // The element type is not checked; a stored array of other elements comes back as it is.
        return get(key, Array.class, null);
    }

    public void remove(String key) {
        String storageKey = storageKey(key, true);
        synchronized (entries) {
            entries.remove(key);
            dirty = true;
        }
        synchronized (cache) {
            cache.remove(storageKey);
        }
        synchronized (preferences) {
            // Unlike put, this takes the entry out of the preferences now instead of waiting for
            // flush.
            preferences.remove(storageKey);
        }
    }

    /**
     * Writes the cached values to the preferences, if anything changed. The cache is written back
     * only if it holds at least nearly all stored entries, so a cache that lost entries does not
     * replace the stored data.
     */
    public void flush() {
        synchronized (entries) {
            // The test and the clear happen under one lock, so of two callers only one starts the
            // write-back for the same changes.
            if (!dirty) return;
            dirty = false;
        }
        // the write-back under the cache lock (TaskRunner case 7)
        new TaskRunner(this, 7).run();
    }
}
