package app.news.ui;

/** A callback of the news screens: checked when it is handed over, and cleaned up when the screen goes. */
public interface NewsHelperCallback {
    void check();

    default void cleanup() {
    }
}
