package app.cache.data;

/**
 * The three promo dialog kinds that log through app.log.AppLog.logWithLevel() (the promo dialog's panel, countdown
 * and time notice), as AppLog names them in its event; value() is the kind's {@link PromoType} value.
 */
public enum LogLevel {
    PRIMARY(PromoType.PANEL.value()),
    SECONDARY(PromoType.COUNTDOWN.value()),
    TERTIARY(PromoType.TIME_NOTICE.value());

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
