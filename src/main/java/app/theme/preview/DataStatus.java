package app.theme.preview;

/** Where the store's theme data stands: still loading, or ready to read. */
public enum DataStatus {
    LOADING,
    READY
}
