package app.ui.loading;

/** Told when the retry button of an ErrorView is pressed. */
public interface RetryListener {
    void onRetry();
}
