package app.ui.widget5;

/** Told how a CallbackImageView's image load went (1 loaded, 2 failed). */
public interface ImageLoadCallback {
    void onStateChanged(int state);
}
