package app.ui.widget5;

/** Told how a ListenerImageView's image load went (1 loaded, 2 failed). */
public interface ImageLoadListener {
    void onStateChanged(int state);
}
