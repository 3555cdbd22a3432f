package app.lock.pattern;

class ResetThenRunnable implements Runnable {
    final Runnable action;
    final PatternGridView host;

    ResetThenRunnable(PatternGridView patternHost, Runnable runnable) {
        this.host = patternHost;
        this.action = runnable;
    }

    @Override
    public void run() {
        if (this.host.needsReset) {
            this.host.clearPattern();
            this.host.resetState();
        }
        if (this.action != null) {
            this.action.run();
        }
    }
}
