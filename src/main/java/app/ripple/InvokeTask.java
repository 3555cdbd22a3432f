package app.ripple;

/**
 * Task that runs the icon animator's animation.
 */
class InvokeTask implements Runnable {
    final IconAnimator owner;

    InvokeTask(IconAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.runAnimation();
    }
}
