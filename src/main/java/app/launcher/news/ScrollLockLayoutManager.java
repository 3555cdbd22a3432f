/*
 * Gates vertical scrolling on a flag. canScrollVertically returns true only when scrollEnabled is
 * set and the inherited LinearLayoutManager also allows vertical scrolling. Any throwable raised
 * during that check reaches the caller unchanged through sneakyThrow.
 */
package app.launcher.news;

import android.content.Context;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class ScrollLockLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so by default the manager scrolls just as a plain LinearLayoutManager would.
     */
    private boolean scrollEnabled = true;

    public ScrollLockLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        try {
            if (lIIl1Il1I1.I1lIIlIl1l(9907)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // Both conditions must hold, and a horizontal orientation makes the superclass return
            // false whatever the flag says.
            boolean canScroll = scrollEnabled && super.canScrollVertically();
            if (lII1ll1lIl.I111l1l1l1(1635377532L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return canScroll;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
