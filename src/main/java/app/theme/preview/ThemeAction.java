package app.theme.preview;

/** What a theme screen is asked to do by the tasks beside it. */
public enum ThemeAction {
    /** Close the screen. */
    CLOSE
}
