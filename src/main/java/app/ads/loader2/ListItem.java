package app.ads.loader2;

/** The read state of one theme in {@link ReadStateStore}: the theme's id, whether it was seen and when. */
class ListItem {
    final ReadStateStore owner;
    long itemId;
    /** The key the store's entries are kept under (the item id). */
    Long key;
    boolean read;
    long timestamp;

    ListItem(ReadStateStore owner) {
        this.owner = owner;
    }
}
