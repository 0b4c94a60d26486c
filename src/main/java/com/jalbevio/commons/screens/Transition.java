/*
 * Defines how one screen hands over to another in two steps. First, prepare resets both stages'
 * roots (actions cleared, position at the origin, opaque white tint), and subclasses then place
 * the incoming screen. Second, animate queues stage actions and runs the completion callback when
 * they finish. INSTANT skips animation, FADE fades the outgoing stage out, and Swipe slides both
 * stages sideways, with reverse flipping the direction.
 */
package com.jalbevio.commons.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public abstract class Transition {

	/**
	 * The completion runs synchronously inside animate, so no frame passes with both screens drawn
	 * by this transition.
	 */
	public static final Transition INSTANT = new Transition() {
		@Override
		public final void animate(AbstractScreen from, AbstractScreen to, float duration, Runnable completion, boolean reverse) {
			completion.run();
		}
	};
	public static final Transition FADE = new Transition() {
		@Override
		public final void animate(AbstractScreen from, AbstractScreen to, float duration, Runnable completion, boolean reverse) {
			// The outgoing stage fades to transparent, the completion runs, and the tint is then
			// reset to white with zero duration so the stage is opaque the next time it is shown.
			from.stage.addAction(
				Actions.sequence(
					Actions.fadeOut(duration),
					Actions.run(completion),
					Actions.color(Color.WHITE, 0, null)
				)
			);
		}
	};
	
	public static class Swipe extends Transition {
		@Override
		public final void prepare(AbstractScreen from, AbstractScreen to, boolean reverse) {
			super.prepare(from, to, reverse);
			
			// The incoming root starts one world width to the right, or to the left when reversed;
			// a width of 720 gives x = 720 or -720. y is always 0, so negating it changes nothing.
			final float width = to.stage.getViewport().getWorldWidth();
			float x = width;
			float y = 0;
			if (reverse) {
				x = -x;
				y = -y;
			}
			to.stage.getRoot().setPosition(x, y);
		}
				
		@Override
		public final void animate(AbstractScreen from, AbstractScreen to, float duration, Runnable completion, boolean reverse) {
			// The incoming root slides to the origin. The completion is sequenced only on the
			// outgoing stage, whose move has the same duration.
			final MoveToAction moveIn = Actions.moveTo(0.0f, 0.0f, duration, Interpolation.pow2InInverse);
			final SequenceAction sequence = Actions.action(SequenceAction.class);
			sequence.addAction(moveIn);
			to.stage.addAction(sequence);
			
			// The outgoing root leaves in the opposite direction to the one the incoming root came
			// from: to -width normally, or +width when reversed.
			float x = -to.stage.getViewport().getWorldWidth();
			float y = 0;
			if (reverse) {
				x = -x;
				y = -y;
			}
			from.stage.addAction(
				Actions.sequence(
					Actions.moveTo(
						x,
						y,
						duration,
						Interpolation.pow2InInverse
					),
					Actions.run(completion)
				)
			);
		}
	};
	
	public static class Slide extends Transition {
		@Override
		public final void animate(AbstractScreen from, AbstractScreen to, float duration, Runnable completion, boolean reverse) {
			throw null;
		}
	};
	
	public enum Direction {
		Left,
		Right,
		Up,
		Down
	}
	
	public static final Swipe SWIPE = new Swipe();

	/**
	 * Clearing actions first stops a half-finished earlier transition from moving or tinting the
	 * roots again. Subclasses call this before applying their own offsets.
	 */
	public void prepare(AbstractScreen from, AbstractScreen to, boolean reverse) {
		/* Reset action stack, otherwise old actions are still running. */
		from.stage.getRoot().clearActions();
		from.stage.getRoot().setPosition(0, 0);
		from.stage.getRoot().setColor(1, 1, 1, 1);
		
		to.stage.getRoot().clearActions();
		to.stage.getRoot().setPosition(0, 0);
		to.stage.getRoot().setColor(1, 1, 1, 1);		
	}

	/* Scene transition. */
	public abstract void animate(AbstractScreen from, AbstractScreen to, float duration, Runnable completion, boolean reverse);
}
