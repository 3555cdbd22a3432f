/*
 * Makes every scroll run for one configured time, 300 ms by default. Both startScroll overloads
 * pass the stored duration to the base Scroller and ignore any duration the caller gives.
 * setDuration only changes the field, so a new value takes effect at the next startScroll call.
 */
package app.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.l1I1l11111_2;

import java.io.IOException;

import util.strings.text.StringDecoder;

class FixedDurationScroller extends Scroller {
    /**
     * Duration in milliseconds, as Scroller.startScroll takes it; 300 until setDuration is called.
     */
    private int duration = 300;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    // the requested duration is ignored in favour of the configured one
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        try {
            super.startScroll(startX, startY, dx, dy, this.duration);
            if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2901)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The four-argument overload would otherwise use Scroller's own default duration; routing
        // it here keeps both entry points at the same fixed time.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public void setDuration(int duration) {
        if (androidx.loader.content.drawable.I1l1IIl111.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 854171485L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Stored as given, with no range check, and read by the next startScroll.
        this.duration = duration;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
