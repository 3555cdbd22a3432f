package app.cache.data;

/**
 * The kinds of push time slot, in the order CleanupCheckTask scans them; each key is the type id a
 * {@link PushTimeSlot} carries, and the same number is the {@link PromoType} of the dialog shown for it.
 */
public enum ScanSlot {
    FIRST(4001),
    SECOND(4002),
    THIRD(4003),
    FOURTH(4004),
    FIFTH(4005);

    private final int key;

    ScanSlot(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
