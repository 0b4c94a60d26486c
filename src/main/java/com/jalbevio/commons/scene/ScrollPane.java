package com.jalbevio.commons.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** A scroll pane whose style the skin names "ScrollPaneStyle" (vScrollKnob). */
public class ScrollPane extends com.badlogic.gdx.scenes.scene2d.ui.ScrollPane {

    /**
     * It adds nothing; it gives the skin's style entries this type.
     */
    public static class ScrollPaneStyle extends com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle {
    }

    public ScrollPane(Actor widget, ScrollPaneStyle style) {
        super(widget, style);
    }
}
