package app.theme.service;

/** Told how applying a theme ended: it started (the theme is applied), was cancelled, or failed. */
public interface ThemeApplyListener {
    void onStart();

    void onCancel();

    void onFailure();
}
