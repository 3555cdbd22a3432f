package app.search.ui;

/**
 * Run on the main thread after {@link ActionReceiver} was told to show the search window again: the search bar handles
 * its pending window events (the show it just marked).
 */
class ReceiverTask implements Runnable {
    final ActionReceiver receiver;

    ReceiverTask(ActionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver.searchBar != null) {
            receiver.searchBar.dispatchPendingWindowEvents();
        }
    }
}
