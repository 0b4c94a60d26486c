package com.jalbevio.commons.storage;

import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import unnamed.StorageSaveTask;

/**
 * Base class of the persisted data objects. A subclass is read with
 * {@code StorageManager.load(Type.class, Type.class.getName())} and saved under its class name.
 *
 * @param <T> the subclass itself
 */
public abstract class Storage<T extends Storage> {

    /** Saves this object on the game thread; it reaches the disk with the next flush. */
    public void store() {
        // Returns at once; the save runs on the game thread in a later frame.
        ThreadUtils.postRunnable(new StorageSaveTask(StorageManager.getInstance(), this, 0));
    }

    /** Saves this object and writes it to disk at once. */
    public void storeNow() {
        // The key is the class name, the same key load uses through StorageManager.get.
        StorageManager.getInstance().store(this, getClass().getName(), true);
    }

    /**
     * Copies the stored fields (all but static and transient ones) of the other object into this
     * one.
     */
    public void update(T other) {
        if (other == null) return;
        // Walks from the runtime class up to Storage, not including it. Levels that other is not
        // an instance of are skipped, so a superclass object fills only the fields the two share.
        for (Class<?> type = getClass(); type != null && type != Storage.class; type = type.getSuperclass()) {
            if (!type.isInstance(other)) continue;
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) continue;
                try {
                    field.setAccessible(true);
                    // This is a shallow copy: both objects then share the same referenced lists
                    // and objects.
                    field.set(this, field.get(other));
                } catch (IllegalAccessException e) {
                    Log.error("Storage", "Failed to copy field " + field.getName(), e);
                }
            }
        }
    }
}
