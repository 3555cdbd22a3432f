package app.theme.preview;

/** A minute went by: the favourites page shows its state again. */
class TickRunnable implements Runnable {
    final TimeTickReceiver receiver;

    TickRunnable(TimeTickReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.owner.refresh();
    }
}
