package app.theme.preview;

/** Refreshes {@link #target} a while later ({@link DelayedRefreshTask2}). */
class RefreshTrigger {
    interface Target {
        void refresh();
    }

    final Target target;

    RefreshTrigger(Target target) {
        this.target = target;
    }
}
