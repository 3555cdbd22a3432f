package launcher.animation.style;

/**
 * The style of a desktop view's move in or out (with its {@link com.king.launcher.TransitionType}), given to the
 * launcher's view animator; EXIT: the view leaves the screen (the recent-apps page closing).
 */
public enum AnimationStyle {
    EXIT
}
