/*
 * Estimates how far an AbsListView has scrolled and fades the host's header view to match. On each
 * scroll callback, and again when scrolling comes to rest, trackScroll records the height and top
 * of the first visible child under its adapter position. computeScrollOffset then adds the heights
 * recorded for all earlier positions and subtracts the current child's top. The offset divided by
 * the header's height range gives the alpha. Tracking is skipped while the host reports it is
 * paused or while the optional ScrollGate refuses scrolling, and the recorded state stays as it
 * was.
 */
package app.notification.panel;

import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InterruptedIOException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class ScrollTracker implements AbsListView.OnScrollListener {

    private int firstVisiblePosition;

    /**
     * Keyed by adapter position. Entries are only added or replaced here, never removed, so a
     * position measured once keeps its last recorded height.
     */
    private SparseArray<ItemMetrics> itemHeights;
    final ListHeaderHost header;
    /**
     * May be null, in which case tracking is never gated.
     */
    private ScrollGate gate;

    public ScrollTracker(ListHeaderHost header, ScrollGate gate) {
        this.header = header;
        itemHeights = new SparseArray<>(0);
        firstVisiblePosition = 0;
        this.gate = gate;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Measuring again at idle records the final resting position even if no further onScroll
        // call follows.
        if (!header.isTrackingPaused() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            trackScroll(view, view.getFirstVisiblePosition());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 279793741L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            if (header.isTrackingPaused()) {
                if (lI1l1lIlII.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            trackScroll(view, firstVisibleItem);
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 186558797L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void trackScroll(AbsListView view, int position) {
        try {
            if (view == null)
                return;
            if (gate != null && !gate.canScroll()) {
                if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The position is stored before the child check, so computeScrollOffset uses it even
            // when no child exists and no metrics were recorded for it.
            this.firstVisiblePosition = position;
            View childAt = view.getChildAt(0);
            if (childAt != null) {
                ItemMetrics itemMetrics = this.itemHeights.get(position);
                if (itemMetrics == null) {
                    itemMetrics = new ItemMetrics(this);
                }
                itemMetrics.height = childAt.getHeight();
                itemMetrics.top = childAt.getTop();
                // SparseArray.append replaces an existing entry with the same key, so revisiting a
                // position refreshes its metrics.
                this.itemHeights.append(position, itemMetrics);
                // Example: with a max of 300 and a min of 100, an offset of 150 gives an alpha of
                // 0.75. The value is not clamped, and equal max and min make the float division
                // infinite, or NaN when the offset is also 0.
                setHeaderAlpha(Math.abs((computeScrollOffset() * 1.0f) / ((ListHeaderHost.getMaxHeight(this.header) -
                        ListHeaderHost.getMinHeight(this.header)))));
            }
            if (lll11IIIlI.I1I1l1IlII(3299)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setHeaderAlpha(float f) {
        if (this.header.getHeaderView() != null) {
            this.header.getHeaderView().setAlpha(f);
        }
    }

    public int computeScrollOffset() {
        try {
            int i = 0;
            int totalHeight = 0;
            // Example: heights 100 and 120 recorded for positions 0 and 1, with position 2 first
            // visible and its top at -30, give 220 - (-30) = 250. Positions that were never
            // recorded add nothing to the sum.
            while (i < this.firstVisiblePosition) {
                ItemMetrics itemMetrics = this.itemHeights.get(i);
                if (itemMetrics != null) {
                    totalHeight += itemMetrics.height;
                }
                i++;
            }
            ItemMetrics current = this.itemHeights.get(this.firstVisiblePosition);
            if (current == null) {
                current = new ItemMetrics(this);
            }
            int offset = totalHeight - current.top;
            if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2557)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return offset;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
