package app.launcher.animation;

/** How LauncherTransitionAnimator goes back from a view to the workspace. */
public enum TransitionMode {
    /** The view fades out while the workspace's own transition plays. */
    ANIMATED,
    /** The view fades out. */
    FADE,
    /** At once. */
    IMMEDIATE
}
