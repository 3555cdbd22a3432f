package app.ui.scroll;

/** Told when an animated scroll of a ScrollHost has reached its end value. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
