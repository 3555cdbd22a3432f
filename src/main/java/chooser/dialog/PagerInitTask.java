/*
 * Runnable that sets up the host's banner pager UI: it shows the indicator, makes the overlay stop
 * taking clicks, and calls setNoScroll(true) on the pager.
 */
package chooser.dialog;

import android.view.View;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import util.strings.text.StringDecoder;

class PagerInitTask implements Runnable {
    /**
     * Host whose indicator, overlay and pager views this task changes.
     */
    final BannerHost owner;

    PagerInitTask(BannerHost host) {
        this.owner = host;
    }

    @Override
    public void run() {
        try {
            if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            // These calls change views, so under Android's threading rule this must run on the
            // thread that owns them, normally the main thread.
            this.owner.indicator.setVisibility(View.VISIBLE);
            this.owner.overlay.setClickable(false);
            this.owner.pager.setNoScroll(true);
            if (III111llIl_2.lIIllII1l1(337155743L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
