package app.net.callback;

/** Tells the listener, on the main thread, the status of a request that failed. */
class StatusDispatcher implements Runnable {

    final ResponseCallback owner;
    final int status;

    StatusDispatcher(ResponseCallback owner, int status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onStatus(status);
        }
    }
}
