package app.lock.pattern;

class ResetThenRunnable implements Runnable {
    final Runnable action;
    final PatternHost host;

    ResetThenRunnable(PatternHost patternHost, Runnable runnable) {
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
