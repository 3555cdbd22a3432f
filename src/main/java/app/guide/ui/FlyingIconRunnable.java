/*
 * Runnable that animates a FlyingIconView's translation to its stored target over the view's own
 * move duration.
 */
package app.guide.ui;

class FlyingIconRunnable implements Runnable {
    final FlyingIconView item;

    FlyingIconRunnable(FlyingIconView iconView) {
        item = iconView;
    }

    @Override
    public void run() {
        // setListener(null) clears any listener left on the view's reused property animator, so an
        // earlier end callback does not fire for this move.
        item.animate()
                .translationX(item.targetX)
                .translationY(item.targetY)
                .setDuration(item.moveDuration).setListener(null).start();
    }
}
