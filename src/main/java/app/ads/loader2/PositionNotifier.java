/*
 * Carries a list position from a result callback adapter to the listener held by that adapter's
 * owner, so the status report can be queued and run later as a Runnable.
 */
package app.ads.loader2;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.IIll1Illll;

import java.io.InterruptedIOException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

class PositionNotifier implements Runnable {
    final ResultCallbackAdapter owner;
    final int position;

    PositionNotifier(ResultCallbackAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * 更新状态
     */
    @Override
    public void run() {
        try {
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // The listener sits two levels up, on the adapter's owner, and may be unset; a null
            // listener means no status is reported for this position.
            if (owner.owner.listener != null) {
                owner.owner.listener.onStatus(position);
            }
            if (IIll1Illll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
