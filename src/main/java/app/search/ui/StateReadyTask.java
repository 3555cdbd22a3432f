package app.search.ui;

/** The state the panel waited for has come ({@link StateChangeListener}): on the main thread it reloads its lists. */
class StateReadyTask implements Runnable {
    final StateChangeListener listener;

    StateReadyTask(StateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.refreshRecentView();
    }
}
