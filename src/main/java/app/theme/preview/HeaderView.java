/*
 * Contract for a header whose height callers set and which accepts a ScrollListener.
 */
package app.theme.preview;

public interface HeaderView {
    void setHeadViewHeight(int height);

    void setScrollListener(ScrollListener listener);
}
