package app.lock.pattern;

/** Runs when the too-short pattern's error display ends: stops the title's shake. */
class ErrorResetTask implements Runnable {
    final PatternLockView view;

    ErrorResetTask(PatternLockView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!this.view.animation.hasEnded()) {
            this.view.animation.cancel();
        }
    }
}
