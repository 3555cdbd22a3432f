package app.ripple;

/**
 * Redraws a RippleView for the next frame of its ripple.
 */
class InvalidateTask implements Runnable {
    final RippleView view;

    InvalidateTask(RippleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
