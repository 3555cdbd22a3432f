package app.weather.location;

/** Where the weather updater is: just made, waiting for its next round, or with a new place. */
public enum UpdateState {
    INITIAL(0),
    IDLE(1),
    LOCATED(2);

    private final int code;

    UpdateState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
