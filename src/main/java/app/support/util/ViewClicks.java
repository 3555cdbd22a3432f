package app.support.util;

/**
 * The state of the current run of quick clicks that {@link DebouncedClickListener} counts:
 * when the last click came and how many came close enough together.
 */
final class ViewClicks {

    static long lastClickTime;
    static int clickCount;

    private ViewClicks() {
    }
}
