package app.widget.slide;

import android.view.View;

/** Where a scrolling child stands: at its top, at its bottom, or unable to scroll at all. */
public final class ScrollEdges {

    private ScrollEdges() {
    }

    public static boolean isAtTop(View view) {
        return !view.canScrollVertically(-1);
    }

    public static boolean isAtBottom(View view) {
        return !view.canScrollVertically(1);
    }

    public static boolean cannotScroll(View view) {
        return isAtTop(view) && isAtBottom(view);
    }
}
