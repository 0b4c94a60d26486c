package com.elvenex.picwords2.screens.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.jalbevio.commons.scene.Label;

/**
 * One level in the level table: its number over a background that tells its state. Played levels
 * can be replayed, the current one is played, later levels and those of a locked chapter are
 * locked. Pooled (MultiCallback supplies new cells).
 */
public class LevelTableCell extends TableRowNumber {

    public enum State {
        PLAYED, CURRENT, LOCKED
    }

    /**
     * The state of level levelNr for a player at currentLevel: a level of a locked chapter or
     * after the current one is locked.
     */
    public static State stateOf(int levelNr, int currentLevel, boolean chapterLocked) {
        if (chapterLocked || levelNr > currentLevel) return State.LOCKED;
        return levelNr == currentLevel ? State.CURRENT : State.PLAYED;
    }

    public final Label label = new Label(null, Align.center, Color.WHITE);
    public int levelNr;
    /**
     * Starts LOCKED, so a cell is not playable before setLevel.
     */
    public State state = State.LOCKED;

    public LevelTableCell() {
        addActor(label);
    }

    public void setLevel(int levelNr, int currentLevel, boolean chapterLocked) {
        this.levelNr = levelNr;
        this.state = stateOf(levelNr, currentLevel, chapterLocked);
        this.text = String.valueOf(levelNr);
        label.setText(text);
        setBackground(state == State.LOCKED ? "button-disabled" : state == State.CURRENT ? "button-green" : "button-blue");
        setTouchable(state == State.LOCKED ? Touchable.disabled : Touchable.enabled);
    }

    @Override
    public void layout() {
        label.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void reset() {
        super.reset();
        // Drops the click listener added in refresh, so a reused cell fires only its new one.
        clearListeners();
        levelNr = 0;
        state = State.LOCKED;
    }
}
