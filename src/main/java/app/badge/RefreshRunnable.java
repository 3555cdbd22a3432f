package app.badge;

/** Brings every badge source up to date. */
class RefreshRunnable implements Runnable {
    final ModuleManager owner;

    RefreshRunnable(ModuleManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new ConfigRefreshTask(owner).run();
    }
}
