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

    @Override
    public boolean act(float delta) {
        if (sound != null) AudioManager.getInstance().playSound(sound);
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        sound = null;
        volume = -1;
    }
}
