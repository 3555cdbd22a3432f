package app.animation2;

/** Told when an {@link AnimationController}'s animations have ended. */
public interface AnimationListener {
    void onAnimationEnd(AnimationController controller);
}
