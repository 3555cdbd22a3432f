/*
 * Runnable that reaches the activity through its StatusCallback's owner, first running the expiry
 * check and then dismissing the progress indicator. Checked exceptions are rethrown unchecked.
 */
package app.theme.loader;

import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class FinishRunnable implements Runnable {
    /**
     * The whole chain owner.owner.activity must be non-null when run is called, or run fails with
     * NullPointerException.
     */
    final StatusCallback owner;

    FinishRunnable(StatusCallback callback) {
        this.owner = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // The expiry check runs before the progress indicator is dismissed.
            this.owner.owner.activity.checkExpiry();
            this.owner.owner.activity.dismissProgress();
            if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1575403938L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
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
