package app.theme.preview;

/** How a wallpaper store operation ended. */
enum ResultKind {
    SUCCESS,
    FAILURE;

    /** A load that brought its data (the same as {@link #SUCCESS}). */
    static final ResultKind LOADED = SUCCESS;
}
