package app.launcher.panel;

/** The slide callback a {@link PredrawSlideAnimator} holds until {@link TransitionHelper#animateToggle} gives it one: nobody is told. */
class DefaultSlideCallback implements SlideCallback {

    final PredrawSlideAnimator animator;

    DefaultSlideCallback(PredrawSlideAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onComplete(float progress) {
    }
}
