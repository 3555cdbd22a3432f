package app.async.task;

import java.io.File;

import app.cache6.ImageCallback;

/** One download of the DownloadQueue: what to fetch, where to keep it, whom to tell, and its running request. */
class DownloadEntry {

    final DownloadQueue owner;
    int id;
    String tag;
    String name;
    File file;
    ImageCallback callback;
    DownloadTarget target;
    CacheFileRequest task;

    DownloadEntry(DownloadQueue owner) {
        this.owner = owner;
    }
}
