package com.jalbevio.commons.scene;

import com.badlogic.gdx.InputAdapter;

/**
 * First in a screen's input chain: it swallows every touch of a second finger, so the screen
 * only ever sees one pointer.
 */
public class SingleTouchInputProcessor extends InputAdapter {

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Pointer 0 is the first finger; true for any other marks the event handled, so later
        // processors never get it.
        return pointer > 0;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return pointer > 0;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return pointer > 0;
    }
}
