package app.ui.widget;

/** Told when an ObservableScrollView scrolls: the new and the old scroll position. */
public interface ScrollListener {
    void onScrollChanged(int left, int top, int oldLeft, int oldTop);
}
