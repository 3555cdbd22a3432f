package app.ui.dialog;

/** Told the current value of a running animation. */
interface ProgressReceiver {
    void onProgress(float progress);
}
