package com.jalbevio.commons.screens;

/**
 * A transitioning object is an object that participates in a transition
 * between two scenes, generally an AbstractScreen.
 */
public interface Transitioning {
}
