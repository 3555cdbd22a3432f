/*
 * Runnable that closes the apply screen. It reaches the activity through the owner chain,
 * dismisses its progress indicator and then finishes it, and any throwable is rethrown unchecked.
 */
package app.theme.loader;

import androidx.core.graphics.sqlite.llIll1I1I1;

import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

class BackgroundRefreshTask implements Runnable {
    final StatusCallback owner;

    BackgroundRefreshTask(StatusCallback themeHolder) {
        this.owner = themeHolder;
    }

    @Override
    public void run() {
        try {
            if (llIll1I1I1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 640240495L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // the upload went through: the apply screen's work is done
            this.owner.owner.activity.dismissProgress();
            // This runs after dismissProgress so the progress indicator is closed while the
            // activity still exists.
            this.owner.owner.activity.finish();
        } catch (Throwable t) {
            // Failures leave run() unchanged through sneakyThrow, because Runnable.run declares no
            // checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
