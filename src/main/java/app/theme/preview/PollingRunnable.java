/*
 * Repeating task that drives a BitmapSource's refreshTask. It reschedules itself through
 * MainHandler and counts its runs in the source's pollCount field. Because the count lives on the
 * source, it is shared with anything else that holds that source. Once the limit is reached or the
 * content view is gone, it stops rescheduling and removes its own pending callbacks from the view.
 */
package app.theme.preview;

import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.IIIl1I11Il;

import com.sys.launcher.utils.MainHandler;

import java.net.BindException;

import util.strings.text.StringDecoder;

class PollingRunnable implements Runnable {
    final BitmapSource host;

    PollingRunnable(BitmapSource host) {
        this.host = host;
    }

    // Runs the refresh task up to 40 times, every 200 ms, while the view exists.
    @Override
    public void run() {
        try {
            // Example: with pollCount at 39 the task runs once more and reschedules; the next run
            // sees 40 and stops.
            if (host.holder.contentView != null && host.pollCount < 40) {
                host.pollCount++;
                host.refreshTask.run();
                // Rescheduling happens only after refreshTask returns, so a refresh that throws
                // ends the cycle.
                MainHandler.postDelayed(0, this, 200L);
                if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6076)) {
                    throw new BindException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // The null check is repeated because this branch is also reached when the view is
                // gone.
                if (host.holder.contentView != null) {
                    host.holder.contentView.removeCallbacks(this);
                }
                if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
