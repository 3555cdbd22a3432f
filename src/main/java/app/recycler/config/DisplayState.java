package app.recycler.config;

/** Where a list of {@link DisplayConfig} is in its display. */
public enum DisplayState {
    INITIAL
}
