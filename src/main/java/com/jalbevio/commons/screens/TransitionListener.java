/*
 * Callback told of the incoming screen when a transition begins.
 */
package com.jalbevio.commons.screens;

public interface TransitionListener {
    public void onTransitionStart(AbstractScreen screen);
}
