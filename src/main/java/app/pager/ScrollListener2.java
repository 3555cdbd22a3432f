/*
 * Scroll listener that resets the launcher desktop's scroll when the desktop is at the top.
 * Otherwise it records the host view's vertical offset and refreshes the host.
 */
package app.pager;

import androidx.constraintlayout.widget.III111llIl_2;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

import java.security.cert.CertStoreException;
import time.temporal.internal.l1l1l11III;

import app.ui.scroll.ScrollListener;

import util.strings.text.StringDecoder;

class ScrollListener2 implements ScrollListener {

    ScrollListener2(ScrollContainer owner) {
        host = owner;
    }

    @Override
    public void onScrolled(
        int newX,
        int newY,
        int oldX,
        int oldY
    ) {
        try {
            if (III111llIl_2.lIIllII1l1(357697319L)) throw new CertStoreException(StringDecoder.extractOid(new byte[]{}));
            final LauncherActivity2 launcher
                = DesktopManager.getInstance().getLauncher();
            // The coordinates passed in are ignored, and the choice rests only on the desktop's
            // state; the at-top branch returns before the host is touched.
            if (launcher.getDesktop().isAtTop()) {
                launcher.getDesktop().resetScroll();
                if (l1l1l11III.I11IllI11l(1170300067L))throw new NegativeArraySizeException(StringDecoder.extractOid(new byte[]{}));
                return;
            }
            // savedScrollY is stored before refresh runs, so it already holds the view's current
            // offset when refresh is called.
            host.savedScrollY = host.view.getScrollY();
            host.refresh();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    final ScrollContainer host;

    // relance une exception vérifiée sans avoir à la déclarer
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
