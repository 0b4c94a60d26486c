package com.jalbevio.commons.util;

import com.badlogic.gdx.Gdx;

/**
 * Screen size classes, from the current back buffer size and density.
 */
public final class SizeUtils {
    /** Android's tablet threshold: the shorter side is at least 600 dp. */
    private static final float TABLET_MIN_DP = 600f;
    /** Screens less elongated than this (long side / short side) get the compact layout. */
    private static final float COMPACT_MAX_ASPECT = 1.7f;

    private SizeUtils() {
    }

    public static boolean isTablet() {
        float density = Gdx.graphics.getDensity();
        // Guards against a zero or negative density, which would divide by zero or flip the
        // result.
        if (density <= 0f) density = 1f;
        // Pixels divided by density give dp. A 1080 px short side at density 2.625 is about 411 dp
        // (a phone); 1600 px at 2.0 is 800 dp (a tablet).
        return Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) / density >= TABLET_MIN_DP;
    }

    public static boolean isPortrait() {
        // A square screen counts as portrait.
        return Gdx.graphics.getHeight() >= Gdx.graphics.getWidth();
    }

    public static boolean isLandscape() {
        return !isPortrait();
    }

    /** Short, wide screens (tablets, 4:3 and 16:10) have less room for the vertical menu. */
    public static boolean isCompactLayout() {
        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();
        int shortSide = Math.min(width, height);
        // A zero size is never compact.
        if (shortSide <= 0) return false;
        // 1920x1080 gives 1.78, so it is not compact; 1920x1200 gives 1.6 and 2048x1536 gives
        // 1.33, so both are compact.
        return (float) Math.max(width, height) / shortSide < COMPACT_MAX_ASPECT;
    }
}
