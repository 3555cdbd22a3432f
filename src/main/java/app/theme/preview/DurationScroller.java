/*
 * Scroller whose scrolls always last the value in the public duration field, whatever duration a
 * caller requests.
 */
package app.theme.preview;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    /**
     * Milliseconds used for every scroll; starts at 0 until assigned, so set it before any scroll
     * starts.
     */
    public int duration;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Routes through the five-argument override so both entry points share one duration.
        this.startScroll(startX, startY, dx, dy, this.duration);
    }

    // The requested duration is ignored in favour of the configured one.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    protected DurationScroller() {
        super((Context)null);
    }
}
