package app.async.task;

/** A download's progress, posted to the main thread for its DownloadTarget. */
class ProgressInfo {

    final DownloadQueue owner;
    DownloadTarget callback;
    String tag;
    int progress;
    long current;
    long total;

    ProgressInfo(DownloadQueue owner) {
        this.owner = owner;
    }
}
