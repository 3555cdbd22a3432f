package app.animation.core;

import app.animation2.AnimationController;

/** Told of an event of an {@link AnimationController}'s animations. */
public interface AnimationCallback {
    void onAnimationEvent(AnimationController controller);
}
