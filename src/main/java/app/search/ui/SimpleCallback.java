package app.search.ui;

/**
 * Simple callback interface
 */
public interface SimpleCallback {
    void onReady();
}
