package com.elvenex.picwords2.events;

import com.elvenex.picwords2.status.PlayerStatus;

/**
 * Utility object that stores useful information about the current game state.
 */
public final class GameInfo {
    public final int level;
    public final int remainingCredits;

    /**
     * Both values are read from PlayerStatus when the object is built and do not follow later
     * changes.
     */
    public GameInfo() {
        this.level = PlayerStatus.getInstance().getLevelProgress().level();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
