/*
 * A fade-in transition: the incoming screen's root starts fully transparent, fades in over the
 * duration, and then runs the completion.
 */
package com.jalbevio.commons.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class Transition$3 extends Transition {
    
	Transition$3() {}
    
	@Override
	public final void prepare(AbstractScreen from, AbstractScreen to, boolean reverse) {
		super.prepare(from, to, reverse);
		// Alpha is zeroed after the base reset, which left it opaque.
		to.stage.getRoot().setColor(1, 1, 1, 0);
	}
    
	@Override
	public final void animate(AbstractScreen from, AbstractScreen to, float duration, Runnable completion, boolean reverse) {
		to.stage.addAction(Actions.sequence(Actions.fadeIn(duration), Actions.run(completion)));
	}

}
