/*
 * Animation listener bound to a ShowViewRunnable whose end callback is empty, so the animation
 * finishing changes no state.
 */
package app.notification.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimEndListener extends AnimatorListenerAdapter {
    final ShowViewRunnable owner;
    AnimEndListener(ShowViewRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
