package com.jalbevio.commons.gamecenter;

/**
 * iOS Game Center access. Android has no Game Center, so the manager only exists as a singleton
 * that the launcher resets.
 */
public final class GameCenterManager {
    private static GameCenterManager instance;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private GameCenterManager() {
    }

    public static GameCenterManager getInstance() {
        if (instance == null) {
            instance = new GameCenterManager();
        }
        return instance;
    }
}
