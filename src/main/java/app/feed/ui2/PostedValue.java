package app.feed.ui2;

/** Tells the view of a {@link JsonResultHandler2} that its request failed, on the main thread. */
class PostedValue implements Runnable {
    final JsonResultHandler2 host;
    final int source;

    PostedValue(JsonResultHandler2 host, int source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public void run() {
        host.owner.onFailure(source);
    }
}
