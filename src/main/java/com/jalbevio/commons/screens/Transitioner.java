/*
 * Acts as a temporary screen that draws two screens while one replaces the other. A call to
 * transition records from and to, picks the draw order, and calls willHide and willShow. It also
 * makes itself the game's screen, notifies listeners, gives input to the incoming screen and
 * starts the Transition. finishTransition then calls didHide and didShow and hands the game to the
 * incoming screen. setScreenHandler must run before any transition, because both transition and
 * finishTransition call the handler.
 */
package com.jalbevio.commons.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Iterator;

import unnamed.TaskRunner;

/**
 * A Transitioner should handle the complete transition itself.
 */
public class Transitioner extends AbstractScreen {
    /**
     * Rendered beneath drawSecond; both are reassigned on each accepted transition.
     */
    AbstractScreen drawFirst;
    AbstractScreen drawSecond;
    AbstractScreen from;
    AbstractScreen to;
    private Game screenHandler;
    private boolean transitioning;
    private float defaultDuration = 0.7f;
    private final Array<TransitionListener> listeners = new Array();
    private final Runnable completion = new TaskRunner(this, 12);

    /**
     * Static route to the private finishTransition.
     */
    public static void completeTransition(Transitioner obj) {
        obj.finishTransition();
    }

    /**
     * Clears the flag so isTransitioning reports false, then replaces this transitioner with the
     * incoming screen as the game's screen.
     */
    private void finishTransition() {
        this.transitioning = false;
        this.from.didHide();
        this.to.didShow();
        this.screenHandler.setScreen(this.to);
    }

    public void addListener(TransitionListener listener) {
        this.listeners.add(listener);
    }

    public boolean isTransitioning() {
        return this.transitioning;
    }

    @Override
    public void render(float dt) {
        // Both screens draw every frame, the second on top of the first.
        this.drawFirst.render(dt);
        this.drawSecond.render(dt);
    }

    /**
     * Left empty because the incoming screen is resized inside transition itself.
     */
    @Override
    public void resize(int width, int height) {
    }

    public void setDefaultDuration(float duration) {
        this.defaultDuration = duration;
    }

    public void setScreenHandler(Game game) {
        this.screenHandler = game;
    }

    @Override
    public void setupStage() {
    }

    /**
     * Prepare a transition between two screens. You should call this from a
     * ScreenHandler.
     *
     * @param from       The from screen.
     * @param to         The to screen.
     * @param transition The transition to animate in between the two.
     * @param duration   A custom duration, pass -1 to use the default.
     * @param reverse    Reverse the transition animation.
     */
    public void transition(
        AbstractScreen from,
        AbstractScreen to,
        Transition transition,
        float duration,
        boolean reverse
    ) {
        // A repeat request for the target already in progress is ignored. A new target first
        // cancels any actions still running on the previous pair's roots.
        if (!this.transitioning || this.to != to) {
            if (this.from != null) {
                this.from.stage.getRoot().clearActions();
            }
            if (this.to != null) {
                this.to.stage.getRoot().clearActions();
            }
            this.from = from;
            this.to = to;

            // For the Transition$3 fade-in, the incoming screen is drawn over the outgoing one so
            // it fades in on top. Otherwise the outgoing screen is on top, so FADE reveals the
            // incoming screen beneath it.
            if (transition instanceof Transition$3) {
                this.drawFirst = from;
                this.drawSecond = to;
            } else {
                this.drawFirst = to;
                this.drawSecond = from;
            }

            // A negative duration, such as the -1 passed by ScreenManager, selects defaultDuration
            // (0.7 unless changed).
            float _duration = duration < 0f ? this.defaultDuration : duration;
            this.transitioning = true;
            from.willHide();
            // willHide runs before this object takes over as the game screen, and willShow runs
            // after.
            this.screenHandler.setScreen(this);
            to.willShow();
            final Viewport viewport = to.stage.getViewport();
            final float width = Gdx.graphics.getWidth();
            final float height = Gdx.graphics.getHeight();
            // The incoming screen is resized only when its world size differs from the window,
            // which avoids a second layout.
            if (viewport.getWorldWidth() != width || viewport.getWorldHeight() != height) {
                to.resize((int) width, (int) height);
            }

            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                TransitionListener cast = (TransitionListener) iterator.next();
                cast.onTransitionStart(this.to);
            }

            // Input moves to the incoming screen as the animation starts, not when it completes.
            Gdx.input.setInputProcessor(to.input);
            Gdx.input.setCatchKey(0x00000004, true);
            // prepare must run before animate so the reset positions and tints are in place before
            // the new actions are queued.
            transition.prepare(from, to, reverse);
            transition.animate(from, to, _duration, this.completion, reverse);
        }
    }

    /**
     * Not reversed.
     */
    public void transition(
        AbstractScreen from,
        AbstractScreen to,
        Transition transition,
        float duration
    ) {
        this.transition(from, to, transition, duration, false);
    }

    /**
     * Uses defaultDuration.
     */
    public void transition(
        AbstractScreen from,
        AbstractScreen to,
        Transition transition,
        boolean reverse
    ) {
        this.transition(from, to, transition, this.defaultDuration, reverse);
    }

    /**
     * Uses defaultDuration and is not reversed.
     */
    public void transition(AbstractScreen from, AbstractScreen to, Transition transition) {
        this.transition(from, to, transition, this.defaultDuration, false);
    }
}
