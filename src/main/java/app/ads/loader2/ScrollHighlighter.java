/*
 * Scroll listener for a GalleryScreen. It switches the header to highlight colours when the first
 * visible item is at index 2, and resets the header when the list scrolls back above that. A flag
 * keeps the colours from being set again on every scroll event while the index stays at 2.
 */
package app.ads.loader2;

import android.widget.AbsListView;

import androidx.arch.core.internal.IlIIll1II1;

import java.net.BindException;

import util.strings.text.StringDecoder;

class ScrollHighlighter implements AbsListView.OnScrollListener {

    private boolean highlighted;
    final GalleryScreen owner;

    ScrollHighlighter(GalleryScreen prv) {
        this.owner = prv;
        this.highlighted = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int i) {
        try {
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // Below index 2 the default header comes back, and the flag is cleared so the next arrival
        // at 2 highlights again.
        if (i < 2) {
            this.owner.resetHeader();
            this.highlighted = false;
        } else if (i == 2) {
            if (!this.highlighted) {
                this.owner.headerView.setBackgroundColor(this.owner.highlightBackgroundColor);
                this.owner.headerView.setTextColor(this.owner.highlightTextColor);
            }
            this.highlighted = true;
        } else {
            // Past index 2 the header keeps its colours, and only the flag is cleared.
            this.highlighted = false;
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
