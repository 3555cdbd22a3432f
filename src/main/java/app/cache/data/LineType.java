package app.cache.data;

/** The four line item types whose codes EventTracker.mapEventCode reports as 21..24. */
public enum LineType {
    FIRST(8001),
    SECOND(8002),
    THIRD(8003),
    FOURTH(8004);

    private final int code;

    LineType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
