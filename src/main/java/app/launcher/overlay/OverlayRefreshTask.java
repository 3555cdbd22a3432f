/*
 * Schedules an OverlayHideTask that wraps this task, posting it through MainHandler with a 10000
 * ms delay. OverlayView.initLauncher passes a new instance, bound to the overlay, to the desktop
 * model's load call.
 */
package app.launcher.overlay;

import androidx.arch.core.internal.l1I11lII11;

import com.sys.launcher.utils.MainHandler;

import java.net.BindException;

import util.strings.text.StringDecoder;

class OverlayRefreshTask implements Runnable {
    final OverlayView overlay;

    OverlayRefreshTask(OverlayView view) {
        overlay = view;
    }

    @Override
    public void run() {
        try {
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 290260646L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }

            MainHandler.postDelayed(0, new OverlayHideTask(this), 10000L);
        } catch (Throwable thrown) {
            // Runnable.run cannot declare checked exceptions, so sneakyThrow passes any throwable
            // from the block on unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
