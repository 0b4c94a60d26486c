package com.jalbevio.commons.scene;

/** A progress bar whose style the skin names "ProgressBarStyle" (background, knobBefore). */
public class ProgressBar extends com.badlogic.gdx.scenes.scene2d.ui.ProgressBar {

    /**
     * It adds nothing; it gives the skin's style entries this type.
     */
    public static class ProgressBarStyle extends com.badlogic.gdx.scenes.scene2d.ui.ProgressBar.ProgressBarStyle {
    }

    public ProgressBar(float min, float max, float stepSize, boolean vertical, ProgressBarStyle style) {
        super(min, max, stepSize, vertical, style);
    }
}
