package app.ui.refresh;

/**
 * A screen whose content can be reloaded in the background.
 */
public interface RefreshCallback {
    void refreshAsync();
}
