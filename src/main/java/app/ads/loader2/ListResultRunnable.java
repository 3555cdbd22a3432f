package app.ads.loader2;

/** Hands a loaded theme list to the listener of a {@link ResultCallbackAdapter}'s loader, on the main thread. */
class ListResultRunnable implements Runnable {
    final ResultCallbackAdapter adapter;
    final ListResult result;

    ListResultRunnable(ResultCallbackAdapter adapter, ListResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void run() {
        if (adapter.owner.listener != null) {
            adapter.owner.listener.onResult(result, null, result.getItems());
        }
    }
}
