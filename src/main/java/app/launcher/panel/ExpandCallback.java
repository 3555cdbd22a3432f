package app.launcher.panel;

/**
 * Callback interface for expansion events.
 */
public interface ExpandCallback {
    void onExpand();
    void onCollapse();
}
