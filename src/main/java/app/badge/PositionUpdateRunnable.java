package app.badge;

import app.theme.preview.TimestampObservable;

/** On the main thread: takes the current timestamp state into {@link BadgeObserver}'s count. */
class PositionUpdateRunnable implements Runnable {
    final BadgeObserver target;
    final Object arg;

    PositionUpdateRunnable(BadgeObserver target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        target.putEntry(target.component, new ItemCounter(target, TimestampObservable.getInstance().getState()));
    }
}
