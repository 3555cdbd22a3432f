/*
 * Callback that receives a visibility flag and a tab index on state changes.
 */
package app.menu.overlay;

/** 状态变化回调 */
public interface StateCallback {
    void onStateChanged(boolean visible, int tabIndex);
}
