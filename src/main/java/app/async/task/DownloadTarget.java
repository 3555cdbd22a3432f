package app.async.task;

/** Told of a DownloadQueue download: its progress and its result, by the tag (url) it was queued under. */
public interface DownloadTarget {

    void onComplete(String url, TaskResult result);

    void onProgress(int state, String url, long current, long total);
}
