package app.cache.data;

/**
 * The promo dialog's kinds (PromoDialog lays itself out by them); each value is the type a CacheEntry carries
 * (group 4000, beside the other dialog entries 4006 and 4007 AdDialog handles) and the type id of the push time
 * slot ({@link ScanSlot}) the dialog is shown for.
 */
public enum PromoType {
    TIME_NOTICE(4001),
    SCHEDULED(4002),
    COUNTDOWN(4003),
    PANEL(4004),
    BUTTONS(4005);

    private final int value;

    PromoType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
