package app.cache6;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map in least-recently-used order that keeps at most its first capacity's worth of entries (the oldest goes
 * first); made from another map it is a plain ordered copy of it.
 */
public class LruMap extends LinkedHashMap<String, Object> {

    private final int maxEntries;

    public LruMap(int maxEntries, float loadFactor, boolean accessOrder) {
        super(maxEntries, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
    }

    public LruMap(Map<String, Object> source) {
        super(source);
        this.maxEntries = Integer.MAX_VALUE;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
        return size() > maxEntries;
    }
}
