/*
 * Moves a view sideways as an animation runs: on each update it reads the animator's float value
 * and sets it as the view's x position.
 */
package unnamed;

import dramerex.dg2;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewXAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final dg2 owner;

    public ViewXAnimationListener(dg2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int ignored = dg2.l;
        animation.getClass();
        Object animatedValue = animation.getAnimatedValue();
        // Both getClass calls throw NullPointerException if the animator or its value is null,
        // before the cast to Float.
        animatedValue.getClass();
        float x = (Float) animatedValue;
        View view = this.owner;
        // moves the view horizontally to the animated position
        view.setX(x);
        // Layout is requested after every position change, not only once at the end.
        view.requestLayout();
    }
}
