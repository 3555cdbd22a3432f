package app.data.cache;

import java.util.ArrayList;
import java.util.List;

import app.launcher.internal.CacheEntry;

/**
 * One loaded set of cached entries (a page of remote items) with the record that describes it; the record is stored
 * under the set's key ({@link app.database2.CacheStore#upsert}) and the entries row by row.
 */
public class ConfigSet {

    private ReadingRecord config = new ReadingRecord();
    private final List<CacheEntry> items = new ArrayList<>();

    public ReadingRecord getConfig() {
        return config;
    }

    public void setConfig(ReadingRecord config) {
        this.config = config;
    }

    public List<CacheEntry> getItems() {
        return items;
    }

    public void addItems(List<CacheEntry> entries) {
        if (entries != null) items.addAll(entries);
    }

    /** The entries of the set, as the listeners of a loaded set read them. */
    public List<CacheEntry> getContent() {
        return items;
    }
}
