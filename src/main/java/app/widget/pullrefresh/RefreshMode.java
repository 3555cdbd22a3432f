package app.widget.pullrefresh;

/** How a {@link PullListView} is pulled to refresh. */
public enum RefreshMode {
    /** Pulled down from the list's start (the default). */
    DEFAULT,
    /** Pulled down to refresh, header shown while refreshing. */
    PULL_TO_REFRESH,
    /** Pulled down; same as PULL_TO_REFRESH. */
    PULL_DOWN,
    /** Pulled from the list's start; same as PULL_TO_REFRESH. */
    PULL_FROM_START,
    /** Not pulled: no refresh by gesture. */
    DISABLED;
}
