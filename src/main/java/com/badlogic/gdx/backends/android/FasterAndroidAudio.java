/*
 * Creates Music instances on Android that play through a LoopingMediaPlayer, so a looping track
 * chains a second prepared player rather than relying on one MediaPlayer. newMusic reads the
 * superclass's private sound pool and music list through reflection. It then builds the wrapper
 * and gives it a data source according to the file type. Finally it prepares the wrapper, wraps it
 * in AndroidMusic and appends that to the shared music list.
 */
package com.badlogic.gdx.backends.android;

import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.ArrayFactory;
import unnamed.GenericFunctionHelper;

public final class FasterAndroidAudio extends DefaultAndroidAudio {

	public SoundPool soundPool;
	/**
	 * Raw list shared with the superclass; this class only appends to it, and holds the list's own
	 * monitor while doing so.
	 */
	public List musics;

	public FasterAndroidAudio (ContextWrapper contextWrapper, AndroidApplicationConfiguration config) {
		super(contextWrapper, config);
	}

	@Override
	public final Music newMusic(FileHandle file) {
		// Runs until the pool is found, so soundPool and musics cache the superclass's private sound
		// pool and music list. If that pool is null, the lookup repeats on every call.
		if (soundPool == null) {
			// The sound pool and the music list are private fields of the superclass
			try {
				Field field = DefaultAndroidAudio.class.getDeclaredField("soundPool");
				field.setAccessible(true);
				soundPool = (SoundPool)field.get(this);

				field = DefaultAndroidAudio.class.getDeclaredField("musics");
				field.setAccessible(true);
				musics = (List)field.get(this);
			} catch (ReflectiveOperationException err) {
				// A missing or inaccessible field becomes a GdxRuntimeException that carries the
				// reflection error as its cause.
				throw new GdxRuntimeException("Cannot access fields of DefaultAndroidAudio!", err);
			}
		}

		if (soundPool == null) {
			GenericFunctionHelper.throwGdxRuntime("Android audio is not enabled by the application config.");
			return null;
		}

		// The wrapper plays through its current player. Registering the wrapper as that player's
		// completion listener lets onCompletion swap in the chained next player when looping.
		LoopingMediaPlayer mediaPlayer = new LoopingMediaPlayer();
		(mediaPlayer.current = new MediaPlayer()).setOnCompletionListener(mediaPlayer);

		if (((AndroidFileHandle)file).type() == Files.FileType.Internal) {
			AndroidFileHandle aHandle = (AndroidFileHandle)file;
			try {
				// Keeping the handle lets prepareNext reopen the asset for each new looped player.
				mediaPlayer.fileHandle = aHandle;
				MediaPlayer player = mediaPlayer.current;
				if (player != null) {
					AssetFileDescriptor descriptor = aHandle.getAssetFileDescriptor();
					// Offset and length select the asset's range within the descriptor; the
					// descriptor is closed once the player has been given the source.
					player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
					descriptor.close();
				}
				mediaPlayer.prepare();
				AndroidMusic music = new AndroidMusic(this, mediaPlayer);
				synchronized (musics) {
					musics.add(music);
				}
				return music;
			} catch (Exception e) {
				throw new GdxRuntimeException("Error loading audio file: " + file
					+ "\nNote: Internal audio files must be placed in the assets directory.", e);
			}
		} else {
			try {
				// The wrapper's String overload records the path for prepareNext before forwarding
				// it to current.
				mediaPlayer.setDataSource(((AndroidFileHandle)file).file().getPath());
				mediaPlayer.prepare();
				AndroidMusic music = new AndroidMusic(this, mediaPlayer);
				synchronized (musics) {
					musics.add(music);
				}
				return music;
			} catch (Exception err) {
				ArrayFactory.throwGdxRuntime("Error loading audio file: ", file, err);
			}
		}
		return null;
	}

}
