package app.search.ui;

import android.view.animation.Animation;

/**
 * What {@link ClearAnimationListener} and {@link SearchCallbackAdapter} work for: the animation now running, which
 * the listener lets go of when it ends.
 */
class DialogBuilder {
    Animation currentAnimation;
}
