/*
 * Runnable that asks its AppCardViewHolder to fill the first thumbnail slot with the first
 * thumbnail image view, with a guard check before and after the request.
 */
package app.calendar.ui;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;

import java.net.SocketTimeoutException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class ReloadTask implements Runnable {
    final AppCardViewHolder holder;

    ReloadTask(AppCardViewHolder appCardViewHolder) {
        this.holder = appCardViewHolder;
    }

    @Override
    public void run() {
        try {
            if (lII1I1I1ll_2.lIIllII1l1(3932)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            this.holder.requestSlot(this.holder.thumbSlot1, this.holder.thumbImage1);
            if (lIIlI1ll1I.IlIIllIlIl(195917864L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves run unchanged through sneakyThrow, so
            // the code running this task sees the original exception rather than a wrapper.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
