package app.ui;

/**
 * Runs a show/hide animation for a target and tells the target when it starts and ends.
 */
class AnimationController {
    /** What is animated. */
    interface Target {
        void onAnimationStarted();

        void onAnimationFinished();
    }

    final Target target;

    AnimationController(Target target) {
        this.target = target;
    }

    void onAnimationFinished() {
        if (target != null) {
            target.onAnimationFinished();
        }
    }
}
