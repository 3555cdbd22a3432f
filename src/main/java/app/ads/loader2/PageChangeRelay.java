/*
 * Listens to a ViewPager and moves the owning ItemView's page indicator to the page that becomes
 * selected. The scroll-progress and scroll-state callbacks change no state; they only run guard
 * checks that may throw. Checked exceptions from those guards leave through rethrow without being
 * declared.
 */
package app.ads.loader2;

import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.viewpager.widget.ViewPager;

import java.net.SocketTimeoutException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class PageChangeRelay implements ViewPager.OnPageChangeListener{
    /**
     * ItemView whose pageIndicator is updated; the indicator must exist before the pager selects a
     * page, or onPageSelected fails.
     */
    final ItemView owner;

        PageChangeRelay(final ItemView owner) {
        this.owner = owner;
    }
    
    @Override
    public void onPageScrollStateChanged(final int n) {
        if (l1l1l11III.I1IllIlII1(StringDecoder.decode(new byte[]{}), 1178916735L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        if (lI1l1lIlII.lIIllII1l1(3871)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
        try {
            if (l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (l1IIlII11I.Il1llIlI1l(327928058L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void onPageSelected(final int activeMarker) {
        try {
            if (I1111IlIlI.I1I1l1IlII(332572054L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            // The indicator changes only after the first guard has passed; if that guard throws,
            // the indicator keeps its previous marker.
            this.owner.pageIndicator.setActiveMarker(activeMarker);
            if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7931)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
