/*
 * Wraps a SessionManager delegate and adds two flags that showEntry reads. isDefault is fixed at
 * construction by comparing the delegate's token to a constant, and pending starts false.
 * setListener wraps the listener in a StateForwarder bound to this entry, so the delegate's events
 * pass through the wrapper. Any throwable is rethrown unchecked.
 */
package app.ad.dialog;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.I1l1IIl111;

import java.net.MalformedURLException;

import app.network.callback.Callback;
import app.promo.ForwardingCallback;
import app.promo.SessionManager;

import util.strings.text.StringDecoder;

final class ReportEntry extends ForwardingCallback {
    boolean pending;
    public final boolean isDefault;

    public ReportEntry(SessionManager view) {
        super(view);
        this.pending = false;
        this.isDefault = StringDecoder.decode(new byte[]{}).equals(this.delegate.getToken());
    }

    @Override
    public void setListener(Callback listener) {
        try {
            if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            this.delegate.setListener(new StateForwarder(this, listener));
            if (I1l1IIl111.I11IllI11l(367934322L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // throw rethrow(...) lets checked exceptions escape setListener without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original exception propagates
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
