/*
 * Static helpers that move a ScrollHost just far enough for a vertical area to come into view. The
 * area's top is given relative to the visible band, whose height is scrollingHeight. Nothing
 * happens when the host's scroll mode is not scrollable.
 */
package app.ui.scroll;

import androidx.appcompat.app.Illl1llIIl;

import util.strings.text.StringDecoder;

public final class ScrollHelper {

    static final String LABEL = StringDecoder.decode(new byte[]{});

    /**
     * Scroll up or down to move the the given area into the parents view.
     */
    public static void scrollIntoView(ScrollHost<?> parent, int x, int y, int viewTop, int viewHeight, int scrollingHeight,
                                      boolean scrollUp) {
        if (Illl1llIIl.I1lIIlIl1l(873)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Uses no spacing margin and a multiplier of 1. adjustScroll ignores x and y.
        adjustScroll(parent, x, y, viewTop, viewHeight, scrollingHeight, 0, 1, scrollUp);
    }

    public static void adjustScroll(ScrollHost<?> parent, int x, int y, int viewTop, int viewHeight, int scrollingHeight,
                                    int spacing, float multiplier, boolean scrollUp) {
        int scrollY = parent.getScrollY();
        if (!parent.getScrollMode().isScrollable()) {
            return;
        }

        // The area is compared with the visible band widened by spacing on both sides.
        int viewBottom = viewTop + viewHeight;
        //View is above current scroll bounds
        if (viewBottom < -spacing) {
            // At offset 0, the host's edge state is set to NONE before it scrolls away.
            if (scrollY == 0) {
                parent.setEdge(ScrollEdge.NONE, new boolean[0]);
            }
            // For example, scrollY 400 and viewBottom -50 with multiplier 1 give 350, so the
            // area's bottom lands on the top of the band.
            parent.scrollToOffset((int) (multiplier * (scrollY + viewBottom)));
            parent.applyScroll();
        }
        //View is below current scroll bounds
        else if (viewBottom > scrollingHeight + spacing) {
            if (scrollY == 0) {
                parent.setEdge(ScrollEdge.NONE, new boolean[0]);
            }
            // For example, scrollY 400, viewBottom 900 and scrollingHeight 600 give 700, so the
            // area's bottom lands on the band's lower edge.
            parent.scrollToOffset((int) (multiplier * (scrollY + viewBottom - scrollingHeight)));
            parent.applyScroll();
        }
    }

}
