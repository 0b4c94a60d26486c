/*
 * Wraps a current MediaPlayer and loops it by preparing a second player from the same source and
 * chaining it with setNextMediaPlayer. Each playback call is forwarded to current when current
 * exists. setLooping(true) calls prepareNext, which needs fileHandle or path to be set first. When
 * current finishes, onCompletion releases it, promotes next to current and prepares a new next,
 * and release clears both players.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robovm.pods.Log;

/** A MediaPlayer wrapper that loops by chaining a prepared next player to the current one. */
public final class LoopingMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {

	/**
	 * Caller's listener, kept here rather than on the underlying player, which keeps the wrapper
	 * itself as its listener.
	 */
	public OnCompletionListener completionListener;
	public MediaPlayer current;
	public MediaPlayer next;
	/**
	 * prepareNext prefers this handle's asset descriptor over path when both are set.
	 */
	public AndroidFileHandle fileHandle;
	public String path;
	public boolean looping;
	/**
	 * Remembered so each freshly created next player starts at the last volume that was set.
	 */
	private float volumeLeft = 1f;
	private float volumeRight = 1f;

	public final void prepareNext () throws IOException {
		next = new MediaPlayer();
		if (fileHandle != null) {
			AssetFileDescriptor afd = fileHandle.getAssetFileDescriptor();
			next.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
		} else if (path != null) {
			next.setDataSource(path);
		}
		next.prepare();
		next.setVolume(volumeLeft, volumeRight);
		if (current != null) {
			// Re-registering matters after a swap: the promoted player was created here without a
			// listener, so without this call its completion would not reach onCompletion.
			current.setOnCompletionListener(this);
			current.setNextMediaPlayer(next);
		}
	}

	@Override
	public final int getCurrentPosition () {
		// Once released (current is null), queries report 0 or false and the other calls do nothing.
		return current != null ? current.getCurrentPosition() : 0;
	}

	@Override
	public final int getDuration () {
		return current != null ? current.getDuration() : 0;
	}

	@Override
	public final boolean isLooping () {
		return looping;
	}

	@Override
	public final boolean isPlaying () {
		return current != null && current.isPlaying();
	}

	@Override
	public final void onCompletion (MediaPlayer mp) {
		// The listener receives the underlying player that finished, not this wrapper.
		if (completionListener != null) {
			completionListener.onCompletion(mp);
		}
		if (looping) {
			MediaPlayer oldCurrent = current;
			current = next;
			if (oldCurrent != null) {
				try {
					// By this point the chained next player has been started automatically, so the
					// finished player can be freed.
					oldCurrent.release();
				} catch (Throwable err) {
					Log.error("LoopingMediaPlayer", "Failed to release old media player!", err);
				}
			}
			try {
				prepareNext();
			} catch (Throwable err) {
				Log.error("LoopingMediaPlayer", "Failed to create next media player!", err);
			}
		}
	}

	@Override
	public final void pause () {
		if (current != null) {
			current.pause();
		}
	}

	@Override
	public final void prepare () throws IOException {
		if (current != null) {
			current.prepare();
		}
	}

	@Override
	public final void release () {
		if (current != null) {
			current.release();
		}
		current = null;
		if (next != null) {
			next.release();
		}
		next = null;
	}

	@Override
	public final void seekTo (int msec) {
		if (current != null) {
			current.seekTo(msec);
		}
	}

	@Override
	public final void setDataSource (FileDescriptor fd) throws IOException {
		if (current != null) {
			current.setDataSource(fd);
		}
	}

	@Override
	public final void setDataSource (String path) throws IOException {
		// Recorded before forwarding so prepareNext() can open the same source again.
		this.path = path;
		if (current != null) {
			current.setDataSource(path);
		}
	}

	@Override
	public final void setLooping (boolean looping) {
		this.looping = looping;
		if (looping) {
			try {
				prepareNext();
			} catch (IOException err) {
				Log.error("LoopingMediaPlayer", "Failed to create next media player!", err);
			}
		} else if (current != null) {
			// Unchaining stops current from handing off to next; next stays assigned until
			// release.
			current.setNextMediaPlayer(null);
		}
	}

	@Override
	public final void setOnCompletionListener (OnCompletionListener listener) {
		completionListener = listener;
	}

	@Override
	public final void setVolume (float left, float right) {
		volumeLeft = left;
		volumeRight = right;
		if (current != null) {
			current.setVolume(left, right);
		}
		// next also receives the volume, so the chained loop does not change level.
		if (next != null) {
			next.setVolume(left, right);
		}
	}

	@Override
	public final void start () {
		if (current != null) {
			current.start();
		}
	}

	@Override
	public final void stop () {
		if (current != null) {
			current.stop();
		}
	}

}
