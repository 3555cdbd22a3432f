/*
 * Scroller for the banner that ignores any duration a caller passes and always uses its own, 1000
 * ms unless setDuration changes it. Every page flip therefore animates at the speed set on this
 * object.
 */
package app.ad.banner;

import android.content.Context;
import android.util.Log;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import util.strings.text.StringDecoder;

public class BannerScroller extends  Scroller {

    final BannerPager banner;
    /**
     * Duration in milliseconds used for every scroll started through either startScroll.
     */
    private int duration = 1000;

    public BannerScroller(BannerPager banner, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.banner = banner;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped, e.g. a request of 250 ms still runs for 1000 ms by
        // default.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6603)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void setDuration(int duration) {
        // Only scrolls started after this call use the new value.
        this.duration = duration;
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
