package app.ui.scroll;

/** The state of a pull-to-refresh indicator. */
public enum LoadState {
    RESET,
    PULLING,
    RELEASING,
    LOADING
}
