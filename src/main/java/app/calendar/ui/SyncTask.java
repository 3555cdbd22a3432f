/*
 * Runnable that, through a CoverLoadCallback's owner, loads missing images only when that owner
 * reports missing items.
 */
package app.calendar.ui;

import androidx.core.widget.llIIl1IIII;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class SyncTask implements Runnable {
    final CoverLoadCallback callback;

    SyncTask(CoverLoadCallback coverLoadCallback) {
        this.callback = coverLoadCallback;
    }

    @Override
    public void run() {
        try {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3931)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // The hasMissingItems check skips loadMissingImages when nothing is missing. The owner
            // is read through the callback on each run rather than stored.
            if (this.callback.owner.hasMissingItems()) {
                this.callback.owner.loadMissingImages();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
