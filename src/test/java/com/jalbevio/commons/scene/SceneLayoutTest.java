package com.jalbevio.commons.scene;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import org.junit.After;
import org.junit.Test;

/** The sizing rule every widget shares, and the parent-relative move Dialog's curve animation runs. */
public class SceneLayoutTest {

    private static Group parent() {
        Group parent = new Group();
        parent.setSize(800, 600);
        return parent;
    }

    @Test
    public void sizeAndPositionAreFractionsOfTheParentOrPixels() {
        // libGDX's Cell defaults are made once per Gdx.files.
        Gdx.files = new HeadlessFiles();
        Group parent = parent();
        Table table = new Table();
        parent.addActor(table);
        Actor content = new Actor();
        content.setSize(40, 20);
        table.add(content);

        // A value up to 1 is a fraction of the parent and a larger one is pixels: 0.5 × 800 = 400
        // wide, 120 high.
        table.setSizeX(0.5f, 120);
        assertEquals(400, table.getWidth(), 0.01f);
        assertEquals(120, table.getHeight(), 0.01f);
        // -1 keeps the aspect ratio of the preferred size (40x20)
        table.setSizeX(-1, 60);
        // Height 60 with a 40x20 ratio gives 60 × 40 / 20 = 120 wide.
        assertEquals(120, table.getWidth(), 0.01f);

        // x 0.5 × 800 = 400 and y 300 pixels place the table's center, because of Align.center.
        table.setPositionX(0.5f, 300, Align.center);
        assertEquals(400, table.getX(Align.center), 0.01f);
        assertEquals(300, table.getY(Align.center), 0.01f);
    }

    @After
    public void tearDown() {
        // Other tests must not see the HeadlessFiles set here.
        Gdx.files = null;
    }

    @Test
    public void withParentMovesToFractionsOfTheParent() {
        Group parent = parent();
        Actor actor = new Actor();
        actor.setSize(100, 50);
        parent.addActor(actor);
        // The fractions are taken from the given parent: 0.5 × 800 = 400 and 0.8 × 600 = 480 for
        // the actor's center.
        actor.addAction(com.jalbevio.commons.scene.actions.Actions.withParent(
            Actions.moveToAligned(0.5f, 0.8f, Align.center, 1f), parent));
        // Two half-second steps finish the one-second move, and the done action is removed from
        // the actor.
        actor.act(0.5f);
        actor.act(0.5f);
        assertEquals(400, actor.getX(Align.center), 0.01f);
        assertEquals(480, actor.getY(Align.center), 0.01f);
        assertEquals(0, actor.getActions().size);
    }
}
