package app.badge;

/** On the main thread: sets {@link AppObserver}'s count from the screen state it was told (1 when active, else 0). */
class AppUpdateRunnable implements Runnable {
    final AppObserver target;
    final Object state;

    AppUpdateRunnable(AppObserver target, Object state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public void run() {
        int count = Boolean.TRUE.equals(state) ? 1 : 0;
        target.putEntry(target.component, new AppVersionToken(target, count));
    }
}
