package com.jalbevio.commons.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.jalbevio.commons.Manager;

import org.robovm.pods.Log;

/**
 * The game's sounds and music, registered by file name (e.g. "sounds/click.ogg") and played by
 * their short name ("click"). A volume of -1 means the default volume, 1.
 */
public class AudioManager extends Manager {
    private static final String TAG = "AudioManager";

    private static AudioManager instance;

    private static final class Entry {
        final String fileName;
        final float volume;
        Sound sound;
        Music music;
        /** The music was playing when audio was interrupted. */
        boolean interrupted;

        Entry(String fileName, float volume) {
            this.fileName = fileName;
            // Any negative volume, not only -1, becomes 1.
            this.volume = volume < 0f ? 1f : volume;
        }
    }

    private final ObjectMap<String, Entry> sounds = new ObjectMap<>();
    private final ObjectMap<String, Entry> musics = new ObjectMap<>();

    protected AudioManager() {
    }

    public static AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    /** The short name of a file name: no folders, no extension. */
    private static String id(String fileName) {
        // "sounds/click.ogg" gives "click", "a/b" gives "b", and ".ogg" keeps its leading dot
        // because dot 0 is not an extension.
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public void registerSound(String fileName, float volume) {
        // A second file with the same short name replaces the earlier entry.
        sounds.put(id(fileName), new Entry(fileName, volume));
    }

    public void registerMusic(String fileName, float volume) {
        musics.put(id(fileName), new Entry(fileName, volume));
    }

    /** Plays the registered sound once; an unknown name is logged and ignored. */
    public void playSound(String name) {
        Entry entry = sounds.get(name);
        if (entry == null) {
            Log.warn(TAG, "Unknown sound: " + name);
            return;
        }
        try {
            // Loaded on first play. If loading throws, sound stays null and the next play tries
            // again.
            if (entry.sound == null) {
                entry.sound = Gdx.audio.newSound(Gdx.files.internal(entry.fileName));
            }
            entry.sound.play(entry.volume);
        } catch (RuntimeException e) {
            Log.error(TAG, "Failed to play sound " + name, e);
        }
    }

    /** Sets each loaded music to its registered volume again (an ad may have changed it). */
    public void update() {
        // Only music already loaded gets its volume back.
        for (Entry entry : musics.values()) {
            if (entry.music != null) {
                entry.music.setVolume(entry.volume);
            }
        }
    }

    /** Plays again the music that an interruption (pause, ad) stopped. */
    public void resume() {
        for (Entry entry : musics.values()) {
            if (entry.music != null && entry.interrupted) {
                // The flag is cleared first, so each interruption resumes the music at most once.
                entry.interrupted = false;
                entry.music.setVolume(entry.volume);
                entry.music.play();
            }
        }
    }

    @Override
    public void onPause() {
        for (Entry entry : musics.values()) {
            // Only music playing right now is marked, so music stopped on purpose stays stopped on
            // resume.
            if (entry.music != null && entry.music.isPlaying()) {
                entry.interrupted = true;
                entry.music.pause();
            }
        }
    }

    @Override
    public void onResume() {
        resume();
    }

    @Override
    public void onDispose() {
        // Sounds and music are disposed alike; the entries stay registered.
        Array<Entry> all = new Array<>();
        all.addAll(sounds.values().toArray());
        all.addAll(musics.values().toArray());
        for (Entry entry : all) {
            if (entry.sound != null) entry.sound.dispose();
            if (entry.music != null) entry.music.dispose();
            // Nulled so that a later playSound loads the sound again instead of using a disposed
            // one.
            entry.sound = null;
            entry.music = null;
        }
    }
}
