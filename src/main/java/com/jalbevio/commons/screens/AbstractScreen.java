/*
 * Base for game screens. Each screen owns a stage that shares the app batch, plus a multiplexer
 * that DialogManager restores as Gdx input when its last dialog closes. Events pass through a
 * SingleTouchInputProcessor, the dialog stage, the screen-manager stage, the screen itself and
 * then its own stage, in that order. Render and resize keep the stage sized, culled and laid out,
 * and actor updates pause while any dialog is open.
 */
package com.jalbevio.commons.screens;

import com.jalbevio.commons.assets.AppBatch;
import com.jalbevio.commons.assets.Assets;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.LabelDrawLayer;
import com.jalbevio.commons.scene.SingleTouchInputProcessor;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.util.Debug;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import org.robovm.pods.Log;

public abstract class AbstractScreen implements Screen, InputProcessor, Localizable, Transitioning {
    public final InputMultiplexer input;
    /**
     * Stays null until the first addLabel call.
     */
    protected LabelDrawLayer labelDrawLayer;
    public final Assets assets = Assets.getInstance();
    public final Batch batch = AppBatch.getBatch();
    public final Stage stage;

    /**
     * Depth-first: the actor is told first, then each child's subtree, so a Localizable group
     * updates before its labels.
     */
    public static void propagateLanguage(Actor a, Language theLanguage) {
        if (a instanceof Localizable)
            ((Localizable) a).onLanguageChanged(theLanguage);

        if (a instanceof Group)
            for (Actor child : ((Group) a).getChildren())
                AbstractScreen.propagateLanguage(child, theLanguage);
    }

    /**
     * The stage is sized before input is wired. With root transform off, the root's own scale and
     * rotation are not applied to its children.
     */
    public AbstractScreen() {
        this.stage = new Stage(new ScreenViewport(), this.batch);
            AbstractScreen.this.updateStageSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.stage.getRoot().setTransform(false);
        InputProcessor inputs[] = {
                new SingleTouchInputProcessor(), 
                DialogManager.getInstance().stage,
                ScreenManager.getInstance().stage,
                this, 
                this.stage,
        };

        this.input = new InputMultiplexer(inputs);
    }

    public void addAction(Action action) {
        this.stage.addAction(action);
    }

    public void addActor(Actor actor) {
        this.stage.addActor(actor);
    }

    public void addActors(Actor ...actors) {
        for (Actor a : actors)
            this.stage.addActor(a);
    }

    /**
     * Creates and adds the shared draw layer on the first label; returns the label for chaining.
     */
    public Label addLabel(Label l) {
        if (this.labelDrawLayer == null) {
            this.labelDrawLayer = new LabelDrawLayer();
            this.addActor(this.labelDrawLayer);
        }

        this.labelDrawLayer.addLabel(l);
        return l;
    }

    public void didHide() {}

    public void didShow() {}

    public boolean displaysNavigationBar() {
        return true;
    }

    public void dispose() {
        this.stage.dispose();
    }

    /**
     * At 1080x1920 the culling area spans x from -540 to 1620 and y from -960 to 2880.
     */
    public final void updateStageSize(int width, int height) {
        Group group = this.stage.getRoot();
        group.setSize(width, height);
        Rectangle rect = new Rectangle(-width * 0.5f, -height * 0.5f, width * 2, height * 2);
        group.setCullingArea(rect);
    }

    public boolean hasBannerAd() {
        return false;
    }

    public void hide() {}

    public boolean keyDown(int keycode) {
        Navigation n = Navigation.getInstance();
        // Back or escape with a touchable bar present pops the screen, but only when no dialog is
        // open, since DialogManager handles back for dialogs; any other key goes to the debug
        // branch.
        if (n.bar == null || !n.bar.isTouchable() || ((keycode != Input.Keys.BACK) && (keycode != Input.Keys.ESCAPE))) {
            if (Debug.enabled) {
                if (keycode == Input.Keys.L) {
                    this.layoutActors(this.stage.getActors());
                    n.bar.layout();
                    this.layoutActors(n.bar.getChildren());
                    Log.debug("ScreenManager", "Refreshed layout!");
                } else if (keycode == Input.Keys.D) {
                    boolean debug = !this.stage.getRoot().getDebug();
                    this.stage.getRoot().setDebug(debug, true);
                    ScreenManager.getInstance().stage.getRoot().setDebug(debug, true);
                    DialogManager.getInstance().stage.getRoot().setDebug(debug, true);
                    Log.debug("ScreenManager", "Debug drawing toggled!");
                } else if (keycode == Input.Keys.I) {
                    Log.debug("ScreenManager", String.format("Screen size: %dx%d", Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));
                    Log.debug("ScreenManager", String.format("Density: %f", Gdx.graphics.getDensity()));
                    long javaHeap = Gdx.app.getJavaHeap();
                    long nativeHeap = Gdx.app.getNativeHeap();
                    // 52428800 bytes prints as 50.00 MB.
                    Log.debug("ScreenManager", String.format("Java Heap: %.2f MB (%d bytes)", javaHeap / 1024.0f / 1024.0f, javaHeap));
                    Log.debug("ScreenManager", String.format("Native Heap: %.2f MB (%d bytes)", nativeHeap / 1024.0f / 1024.0f, nativeHeap));
                }
            }

        }
        else {
            if (DialogManager.getInstance().dialogStack.size <= 0)
                ScreenManager.getInstance().pop();
        }
        // Always false, so the key still reaches this screen's stage.
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    public boolean keyUp(int keycode) {
        return false;
    }

    public void layout() {
        this.layout(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public void layout(int width, int height) {}

    public void layoutActors(Array<Actor> actors) {
        for (Actor a : actors) {
            if (a instanceof Group)
                this.layoutActors(((Group) a).getChildren());
            if (a instanceof Layout)
                ((Layout) a).layout();
        }
    }

    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    public void onLanguageChanged(Language theLanguage) {
        propagateLanguage(this.stage.getRoot(), theLanguage);
    }

    public void pause() {}

    public Label removeLabel(Label l) {
        if (labelDrawLayer != null) {
            labelDrawLayer.labels.removeValue(l, true);
            l.drawLayer = null;
        }
        return l;
    }

    public void render(float deltaTime) {
        // Actors freeze while a dialog is open, but the stage still draws, so the screen stays
        // visible behind it.
        if (DialogManager.getInstance().dialogStack.size <= 0) {
            this.stage.act(deltaTime);
        }

        this.stage.draw();
    }

    public void resize(int width, int height) {
        // Order: size and culling first, then actor layouts children-first, then the subclass
        // hook, and the viewport last.
        if (this.stage != null) {
            this.updateStageSize(width, height);
            this.layoutActors(this.stage.getActors());
            this.layout(width, height);
            this.stage.getViewport().update(width, height);
        }
    }

    public void resume() {}

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public abstract void setupStage();

    public void show() {}

    public String toString() {
        return this.getClass().getName();
    }

    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public void willHide() {}

    /**
     * Puts the label layer in front so labels draw above actors added after it.
     */
    public void willShow() {
        if (this.labelDrawLayer != null)
            this.labelDrawLayer.toFront();
    }
}
