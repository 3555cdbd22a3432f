/*
 * Runs as a task that asks the receiver's host to refresh. Any Throwable raised on the way,
 * checked or not, leaves run unchanged.
 */
package app.ads3;

import androidx.loader.content.drawable.I1l1IIl111;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

class GuideReloadTask implements Runnable {
    final ActionReceiver receiver;

    GuideReloadTask(final ActionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        try {
            // When this check returns true, run throws before the refresh, so the host is not
            // refreshed.
            if (I1l1IIl111.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 334848213L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }

            receiver.host.refresh();
        } catch (Throwable throwable) {
            // run cannot declare checked exceptions, so failures are rethrown through sneakyThrow
            // with their original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
