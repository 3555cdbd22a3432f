package app.cache.data;

/**
 * The popup dialog's two line cards: {@link #first} the weather card (WeatherCardHolder), {@link #second} the
 * report card (ReportViewHolder); each code is the card type a CacheEntry carries.
 */
public enum LineCallback {
    first(7001),
    second(7002);

    private final int code;

    LineCallback(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
