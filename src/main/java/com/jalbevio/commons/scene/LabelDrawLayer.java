package com.jalbevio.commons.scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * An actor that draws its labels in one pass above the screen's other actors, wherever the labels
 * sit in the tree, so text is batched together instead of between images.
 */
public class LabelDrawLayer extends Actor {
    public final Array<Label> labels = new Array<>();
    private final Vector2 tmp = new Vector2();

    public LabelDrawLayer() {
        // The layer lies over other actors, so it must not take their touches.
        setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }

    public void addLabel(Label label) {
        // Compared by identity, so a label is listed once however often it is added.
        if (!labels.contains(label, true)) labels.add(label);
        label.drawLayer = this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (Label label : labels) {
            // Labels off the stage or under a hidden ancestor are skipped.
            if (label.getStage() == null || !isShown(label)) continue;
            float alpha = parentAlpha;
            // The parents' draw is bypassed, so their alpha is multiplied in here: 0.5 and 0.8
            // give 0.4.
            for (Actor a = label.getParent(); a != null; a = a.getParent()) alpha *= a.getColor().a;
            float x = label.getX(), y = label.getY();
            // The label is drawn at its place in stage coordinates, in the layer's own space.
            label.getParent().localToStageCoordinates(tmp.set(x, y));
            // Without a parent, the layer's space is the stage's.
            if (getParent() != null) getParent().stageToLocalCoordinates(tmp);
            label.setPosition(tmp.x, tmp.y);
            label.drawLabel(batch, alpha);
            // The label goes back to its own place so layout and hit tests see it there.
            label.setPosition(x, y);
        }
    }

    private static boolean isShown(Actor actor) {
        for (Actor a = actor; a != null; a = a.getParent()) if (!a.isVisible()) return false;
        return true;
    }
}
