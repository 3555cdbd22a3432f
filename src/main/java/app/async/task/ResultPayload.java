package app.async.task;

/** A finished download, posted to the main thread for its DownloadTarget. */
class ResultPayload {

    final DownloadQueue owner;
    DownloadTarget callback;
    String tag;
    TaskResult result;

    ResultPayload(DownloadQueue owner) {
        this.owner = owner;
    }
}
