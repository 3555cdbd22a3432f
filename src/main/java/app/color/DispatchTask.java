package app.color;

/** Runs one queued request through its worker, on the worker's executor. */
class DispatchTask<T> implements Runnable {
    final T request;
    final CellLayoutParams<T> worker;

    DispatchTask(T request, CellLayoutParams<T> worker) {
        this.request = request;
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.process(request);
    }
}
