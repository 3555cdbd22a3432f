package app.theme.service;

/** Told how applying a theme ended: it started (the theme is applied), was cancelled, or failed. */
public interface ThemeApplyListener {
    void onStart();

    void onCancel();

    void onFailure();

    /** The theme's data came (JsonResultTask): the theme is applied, as onStart. */
    default void onFinished() {
        onStart();
    }

    /** No data came (JsonResultTask): applying failed, as onFailure. */
    default void onResult() {
        onFailure();
    }
}
