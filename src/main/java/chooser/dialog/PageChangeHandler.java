/*
 * Reacts to ViewPager page changes for a BannerHost. When a page is selected, the pager's
 * background becomes that item's backgroundRes. Scroll progress has no effect on the pager.
 */
package chooser.dialog;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.viewpager.widget.ViewPager;

import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class PageChangeHandler implements ViewPager.OnPageChangeListener {
    /**
     * Host whose pager and items list are read on each selection.
     */
    final BannerHost owner;

    PageChangeHandler(BannerHost host) {
        this.owner = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            if (lI1l1lIlIl.III1I1I11I(165070440L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // position indexes owner.items directly, so the pager's page count must not exceed
            // that list's size, or get throws IndexOutOfBoundsException.
            this.owner.pager.setBackgroundResource(this.owner.items.get(position).backgroundRes);
            if (I11IIlIll1.I1lIIlIl1l(267878570L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
