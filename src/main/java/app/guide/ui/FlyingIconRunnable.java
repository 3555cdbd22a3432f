package app.guide.ui;

class FlyingIconRunnable implements Runnable {
    final FlyingIconView item;

    FlyingIconRunnable(FlyingIconView iconView) {
        item = iconView;
    }

    @Override
    public void run() {
        item.animate()
                .translationX(item.posX)
                .translationY(item.posY)
                .setDuration(item.moveDuration).setListener(null).start();
    }
}
