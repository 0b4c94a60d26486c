package com.elvenex.picwords2.screens.menu;

import static org.junit.Assert.assertEquals;

import com.elvenex.picwords2.screens.menu.LevelTableCell.State;

import org.junit.Test;

/** A level cell is played, current or locked by the player's level and its chapter's lock. */
public class LevelTableCellTest {

    @Test
    public void levelsAfterTheCurrentOneOrInALockedChapterAreLocked() {
        // First argument is the level, second the player's level: below it is played, equal is
        // current, above is locked, and a locked chapter locks even levels already played.
        assertEquals(State.PLAYED, LevelTableCell.stateOf(2, 5, false));
        assertEquals(State.CURRENT, LevelTableCell.stateOf(5, 5, false));
        assertEquals(State.LOCKED, LevelTableCell.stateOf(6, 5, false));
        assertEquals(State.LOCKED, LevelTableCell.stateOf(2, 5, true));
    }
}
