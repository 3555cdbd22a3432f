package app.loader.task;

import java.util.List;

import app.launcher.internal.CacheEntry;

/** Told how a page load goes: started, the entries it loaded, or the error it ended with. */
public interface LoadListener {

    void onStart();

    void onLoaded(List<CacheEntry> entries);

    void onError(ResponseError error);
}
