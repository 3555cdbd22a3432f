package app.theme.loader;

/** Where the apply of the chosen theme stands on the DIY theme screens. */
enum ApplyState {
    /** The theme was applied. */
    APPLIED,
    /** Applying the theme failed. */
    FAILED
}
