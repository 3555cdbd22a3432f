package app.ads.loader2;

/** Writes a theme's read state to {@link ReadStateStore}'s table on a worker thread: updates its row or adds one. */
class PushPolicy implements Runnable {
    final ReadStateStore owner;
    final long id;
    final boolean state;

    PushPolicy(ReadStateStore owner, long id, boolean state) {
        this.owner = owner;
        this.id = id;
        this.state = state;
    }

    @Override
    public void run() {
        if (owner.existsEntry(id)) {
            owner.updateState(id, state);
        } else {
            owner.insertState(id, state);
        }
    }
}
