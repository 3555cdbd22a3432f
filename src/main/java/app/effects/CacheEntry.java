/*
 * Mutable record that pairs a key with an index and a timestamp, and keeps a reference to its
 * WidgetPanel.
 */
package app.effects;

public class CacheEntry {
    final WidgetPanel owner;
    public String key;
    public int index;
    public long timestamp;

    public CacheEntry(WidgetPanel owner, String key, int index, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.index = index;
        this.timestamp = timestamp;
    }
}
