package app.badge;

/** The refresh {@link ModuleManager#scheduleRefresh()} runs after its delay. */
class DelayedRefreshRunnable implements Runnable {
    final ModuleManager owner;

    DelayedRefreshRunnable(ModuleManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refresh();
    }
}
