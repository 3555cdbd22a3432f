package app.launcher.search.trending;

/** States of the launcher bar's hot word (TrendingSearchView.displayItem). */
public final class StateConstants {
    /** A word is shown. */
    public static final int NORMAL = 0;
    /** Words are being loaded. */
    public static final int LOADING = 1;
    /** Loading failed: the bar shows its hint. */
    public static final int ERROR = 2;

    private StateConstants() {
    }
}
