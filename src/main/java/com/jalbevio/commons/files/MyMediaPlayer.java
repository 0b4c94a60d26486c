/*
 * Wraps an Android MediaPlayer and loops its source without a gap by chaining a second, already
 * prepared player through setNextMediaPlayer. The source given to setDataSource is kept in
 * assetManager and path so that createNextMediaPlayer can open it again for each new next player.
 * When a player finishes, onCompletion promotes the next player to current, releases the old one
 * and builds a fresh next player, so the chain carries on. setDataSource has to come before
 * setLooping(true), which reads the stored source.
 */
package com.jalbevio.commons.files;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MyMediaPlayer implements MediaPlayer.OnCompletionListener {
	private AssetManager assetManager;
	private MediaPlayer currentPlayer;
	private boolean looping;
	private MediaPlayer nextPlayer;
	private MediaPlayer.OnCompletionListener onCompletionListener;
	private String path;

	public MyMediaPlayer() {
		currentPlayer = new MediaPlayer();
		currentPlayer.setOnCompletionListener(this);
	}

	/**
	 * Opens the asset anew on each call and passes its offset and length, since an asset
	 * descriptor can point into a larger packed file; the descriptor is closed once the player has
	 * been given it.
	 */
	private void applyAssetDataSource(MediaPlayer player) throws IOException {
		AssetFileDescriptor assetFileDescriptor = assetManager.openFd(path);
		player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
		assetFileDescriptor.close();
	}

	/**
	 * The asset source wins over path when both are stored, and prepare runs synchronously, so the
	 * next player is ready before it is chained.
	 */
	private void createNextMediaPlayer() throws IOException {
		nextPlayer = new MediaPlayer();
		if (assetManager != null) {
			applyAssetDataSource(nextPlayer);
		} else if (path != null) {
			nextPlayer.setDataSource(path);
		}

		nextPlayer.prepare();
		// The promoted player was created here without a listener, so this registration is what
		// lets it report completion and keep the loop going after each swap.
		currentPlayer.setOnCompletionListener(this);
		currentPlayer.setNextMediaPlayer(nextPlayer);
	}

	public int getCurrentPosition() {
		return currentPlayer.getCurrentPosition();
	}

	public int getDuration() {
		return currentPlayer.getDuration();
	}

	public boolean isLooping() {
		return looping;
	}

	public boolean isPlaying() throws IllegalStateException {
		return currentPlayer.isPlaying();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (onCompletionListener != null) {
			onCompletionListener.onCompletion(mp);
		}

		// The listener above still receives the player that just finished; errors while releasing
		// or rebuilding are printed rather than thrown, since this runs as a callback.
		if (looping) {
			MediaPlayer oldPlayer = currentPlayer;
			currentPlayer = nextPlayer;
			try {
				oldPlayer.release();
			} catch (Throwable e) {
				e.printStackTrace();
			}

			try {
				createNextMediaPlayer();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public void pause() throws IllegalStateException {
		if (currentPlayer != null) {
			currentPlayer.pause();
		}
	}

	public void prepare() throws IOException {
		currentPlayer.prepare();
	}

	public void release() {
		currentPlayer.release();
		currentPlayer = null;
		// the next player only exists once looping has been enabled
		if (nextPlayer != null) {
			nextPlayer.release();
		}
		nextPlayer = null;
	}

	public void seekTo(int msec) throws IllegalStateException {
		if (currentPlayer != null) {
			currentPlayer.seekTo(msec);
		}
	}

	public void setDataSource(AssetManager assetManager, String path) throws IOException {
		this.assetManager = assetManager;
		this.path = path;
		applyAssetDataSource(currentPlayer);
	}

	public void setDataSource(FileDescriptor fd) throws IOException {
		currentPlayer.setDataSource(fd);
	}

	public void setDataSource(String path) throws IOException {
		this.path = path;
		currentPlayer.setDataSource(path);
	}

	public void setLooping(boolean looping) throws IOException {
		this.looping = looping;
		if (looping) {
			createNextMediaPlayer();
		} else {
			currentPlayer.setNextMediaPlayer(null);
		}
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		this.onCompletionListener = listener;
	}

	public void setVolume(float left, float right) throws IllegalStateException {
		if (currentPlayer != null) {
			currentPlayer.setVolume(left, right);
		}
	}

	public void start() throws IllegalStateException {
		if (currentPlayer != null) {
			currentPlayer.start();
		}
	}

	public void stop() throws IllegalStateException {
		if (currentPlayer != null) {
			currentPlayer.stop();
		}
	}
}
