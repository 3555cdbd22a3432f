package app.ui.scroll;

/**
 * When the inner scroll view of a ScrollContainer is flung past its top or bottom, the container shows the
 * overscroll (half of it) and springs back.
 */
final class OverScrollHelper {
    private static final long SPRING_BACK_MS = 250;

    private OverScrollHelper() {
    }

    static void correctScroll(ScrollHost<?> host, int deltaX, int scrollX, int deltaY, int scrollY, int overflow,
                              boolean isTouchEvent) {
        if (isTouchEvent || !host.getScrollMode().isScrollable()) {
            return;
        }
        int target = scrollY + deltaY;
        int over;
        if (target < 0) {
            over = target;
            host.setEdge(ScrollEdge.TOP, new boolean[0]);
        } else if (target > overflow) {
            over = target - overflow;
            host.setEdge(ScrollEdge.BOTTOM, new boolean[0]);
        } else {
            return;
        }
        host.setScrollValue(over / 2);
        host.smoothScrollTo(0, SPRING_BACK_MS);
    }
}
