/*
 * Receives the old and new scroll offsets on both axes in a single callback.
 */
package app.ui.scroll;

public interface ScrollListener {
    void onScrolled(int oldScrollX, int oldScrollY, int scrollX, int scrollY);
}
