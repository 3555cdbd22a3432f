/*
 * Runnable that tells the adapter held by a BitmapSource to refresh its rows, so the refresh can
 * be handed to anything that runs Runnables.
 */
package app.theme.preview;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IIll1Illll;

import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class NotifyDataRunnable implements Runnable {
    /**
     * Read when run() executes, not when the runnable is built, so the adapter assigned at that
     * later time is the one notified.
     */
    final BitmapSource fragment;

    NotifyDataRunnable(BitmapSource source) {
        fragment = source;
    }

    @Override
    public void run() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    1110)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // The source's adapter must be non-null by the time this runs, since the call is made
            // on it directly.
            fragment.adapter.notifyDataSetChanged();
            if (IIll1Illll.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
