package app.theme.callback;

/** Hears whether a theme list load succeeded. */
public interface ThemeLoadCallback {
    void onLoaded(boolean success);
}
