package com.badlogic.gdx.backends.android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robovm.pods.Log;

/** A MediaPlayer wrapper that loops by chaining a prepared next player to the current one. */
public final class LoopingMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {

	public OnCompletionListener f;
	public MediaPlayer a;
	public MediaPlayer b;
	public AndroidFileHandle d;
	public String e;
	public boolean c;
	private float volumeLeft = 1f;
	private float volumeRight = 1f;

	/**
	 * Builds and prepares the next player from the stored asset handle or path, then chains it
	 * after the current one so playback continues straight into it.
	 */
	public final void a () throws IOException {
		b = new MediaPlayer();
		if (d != null) {
			AssetFileDescriptor afd = d.getAssetFileDescriptor();
			b.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
		} else if (e != null) {
			b.setDataSource(e);
		}
		b.prepare();
		b.setVolume(volumeLeft, volumeRight);
		if (a != null) {
			// The chained player is a fresh MediaPlayer, so the listener has to be set again on
			// each new current player.
			a.setOnCompletionListener(this);
			a.setNextMediaPlayer(b);
		}
	}

	@Override
	public final int getCurrentPosition () {
		// Once released (a is null), queries report 0 or false and the other calls do nothing.
		return a != null ? a.getCurrentPosition() : 0;
	}

	@Override
	public final int getDuration () {
		return a != null ? a.getDuration() : 0;
	}

	@Override
	public final boolean isLooping () {
		return c;
	}

	@Override
	public final boolean isPlaying () {
		return a != null && a.isPlaying();
	}

	@Override
	public final void onCompletion (MediaPlayer mp) {
		// The outside listener runs on every completion, looping or not.
		if (f != null) {
			f.onCompletion(mp);
		}
		if (c) {
			MediaPlayer oldCurrent = a;
			// The chained player becomes current before the old one is released. A failed release
			// is only logged, so the next player is still prepared.
			a = b;
			if (oldCurrent != null) {
				try {
					oldCurrent.release();
				} catch (Throwable err) {
					Log.error("LoopingMediaPlayer", "Failed to release old media player!", err);
				}
			}
			try {
				a();
			} catch (Throwable err) {
				Log.error("LoopingMediaPlayer", "Failed to create next media player!", err);
			}
		}
	}

	@Override
	public final void pause () {
		if (a != null) {
			a.pause();
		}
	}

	@Override
	public final void prepare () throws IOException {
		if (a != null) {
			a.prepare();
		}
	}

	@Override
	public final void release () {
		// Both players are nulled so later calls become no-ops.
		if (a != null) {
			a.release();
		}
		a = null;
		if (b != null) {
			b.release();
		}
		b = null;
	}

	@Override
	public final void seekTo (int msec) {
		if (a != null) {
			a.seekTo(msec);
		}
	}

	@Override
	public final void setDataSource (FileDescriptor fd) throws IOException {
		if (a != null) {
			a.setDataSource(fd);
		}
	}

	@Override
	public final void setDataSource (String path) throws IOException {
		// Recorded before forwarding so a() can open the same source again.
		e = path;
		if (a != null) {
			a.setDataSource(path);
		}
	}

	@Override
	public final void setLooping (boolean looping) {
		this.c = looping;
		// Turning looping on prepares a next player now; turning it off unchains it so playback
		// stops at the end.
		if (looping) {
			try {
				a();
			} catch (IOException err) {
				Log.error("LoopingMediaPlayer", "Failed to create next media player!", err);
			}
		} else if (a != null) {
			a.setNextMediaPlayer(null);
		}
	}

	@Override
	public final void setOnCompletionListener (OnCompletionListener listener) {
		f = listener;
	}

	@Override
	public final void setVolume (float left, float right) {
		volumeLeft = left;
		volumeRight = right;
		if (a != null) {
			a.setVolume(left, right);
		}
		if (b != null) {
			b.setVolume(left, right);
		}
	}

	@Override
	public final void start () {
		if (a != null) {
			a.start();
		}
	}

	@Override
	public final void stop () {
		if (a != null) {
			a.stop();
		}
	}

}
