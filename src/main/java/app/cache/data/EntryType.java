package app.cache.data;

/**
 * The info cards' kinds (InfoViewHolder picks its title by them); each value is the card type
 * ({@link InfoType} code) a CacheEntry carries.
 */
public enum EntryType {
    PRIMARY(InfoType.first.getCode()),
    SECONDARY(InfoType.second.getCode()),
    TERTIARY(InfoType.third.getCode());

    private final int value;

    EntryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
