package app.cache.data;

/**
 * The three kinds of promo dialog that app.log.AppLog.logWithLevel() names in its event (the promo dialog logs its
 * panel, countdown and time-notice kinds through it); value() is the kind's number.
 */
public enum LogLevel {
    PRIMARY(1),
    SECONDARY(2),
    TERTIARY(3);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
