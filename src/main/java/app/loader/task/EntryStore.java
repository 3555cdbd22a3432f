package app.loader.task;

import java.util.List;

import app.launcher.internal.CacheEntry;

/** Where the loaded page entries are kept, and how a page is loaded again. */
public interface EntryStore {

    /** Removes from the list the entries that must not be shown (already shown, expired, ...). */
    void filterEntries(List<CacheEntry> entries);

    /** Keeps the loaded entries. */
    void saveEntries(List<CacheEntry> entries);

    /** Loads the page (again), telling the listener how it goes. */
    void loadPage(int pageIndex, int attempt, LoadListener listener, int pageSize, int maxItems, int width, int height);
}
