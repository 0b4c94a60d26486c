package com.jalbevio.commons.scene.actions;

import com.jalbevio.commons.audio.AudioManager;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Plays a registered sound when it runs, at the volume AudioManager registered it with (the
 * pool's actions start with volume -1: that volume).
 */
public class SoundAction extends Action {
    public String sound;
    public float volume = -1;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        // Only the first act plays, so a ParallelAction acting it again does not repeat the sound.
        if (ran) return true;
        ran = true;
        // With no sound set, the action just ends.
        if (sound != null) AudioManager.getInstance().playSound(sound);
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        sound = null;
        volume = -1;
        ran = false;
    }

    /** Runs again after a restart (a repeated sequence). */
    @Override
    public void restart() {
        ran = false;
    }
}
