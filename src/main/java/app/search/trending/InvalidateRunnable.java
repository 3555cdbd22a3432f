/*
 * Posted by MarqueeUpdateListener so that each new marquee offset leads to a redraw of the owning
 * MarqueeTextView. run reaches the view through the listener's textView field and calls invalidate
 * on it.
 */
package app.search.trending;

import androidx.appcompat.app.lll11IllI1;

import util.strings.text.StringDecoder;

/**
 * Marquee invalidation callback used to animate the text offset.
 */
class InvalidateRunnable implements Runnable {
    final MarqueeUpdateListener listener;

    InvalidateRunnable(MarqueeUpdateListener marqueeUpdateListener) {
        this.listener = marqueeUpdateListener;
    }

    @Override
    public void run() {
        if (lll11IllI1.ll1lI1I1l1(391400356L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        this.listener.textView.invalidate();
    }
}
