/*
 * Sets up the transition container's LayoutTransition, then hides the hint text so siblings move
 * over 300 ms with accelerate-decelerate easing while the hint itself vanishes unanimated.
 */
package app.search.ui;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class LayoutTransitionRunnable implements Runnable {

    /**
     * Must be assigned before run; run reads it, and the container's LayoutTransition, without
     * null checks.
     */
    SearchView owner;

    @Override
    public void run() {
        LayoutTransition transition = owner.views.transitionContainer.getLayoutTransition();
        transition.setAnimator(LayoutTransition.DISAPPEARING, null);
        transition.setDuration(300L); // 300
        transition.setInterpolator(LayoutTransition.CHANGE_DISAPPEARING, new AccelerateDecelerateInterpolator());
        owner.views.hintText.setVisibility(View.GONE);
    }
}
