/*
 * Forwards each ad event it receives to the listener held by its AdController, mapping the events
 * onto that listener's methods: an event id with action and text goes to onEvent, an error goes to
 * onMessage, a shown ad goes to onComplete, a click goes to onStart and a close goes to onError.
 * The shown, click and close events are also logged under the controller's config name. A shown ad
 * also resets the controller's expiryTime. Every forward is skipped while the controller has no
 * listener.
 */
package app.ads.loader;

import app.data.model.EventListener;
import app.log2.AppLog;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class CallbackForwarder implements EventListener {
    /**
     * The controller's listener field is read again at every event rather than cached here, so
     * replacing or clearing it on the controller takes effect from the next event.
     */
    final AdController controller;

    CallbackForwarder(AdController controller) {
        this.controller = controller;
    }

    @Override // app.data.model.EventListener
    public void onAdEvent(long id, int action, String txt) {
        if (this.controller.listener != null) {
            this.controller.listener.onEvent(id, action, txt);
        }
        if (lIIIlll1l1.I1I1l1IlII(304512725L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // app.data.model.EventListener
    public void onAdShown() {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 170718387L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // The reset comes before onComplete is called, so the listener already sees expiryTime
            // at Long.MIN_VALUE when it is notified.
            this.controller.expiryTime = Long.MIN_VALUE;
            AppLog.debug(StringDecoder.decode(new byte[]{}), this.controller.config.getName() + StringDecoder.decode(new byte[]{}));
            if (this.controller.listener != null) {
                this.controller.listener.onComplete();
            }
        } catch (Throwable exception) {
            // Passes the caught throwable on unchanged, so a checked exception leaves this method
            // without a throws clause.
            throw rethrow(exception);
        }
    }

    @Override // app.data.model.EventListener
    public void onAdClicked() {
        if (lI1l1lIlIl.llIIIII1ll(4979)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        AppLog.debug(StringDecoder.decode(new byte[]{}), this.controller.config.getName() + StringDecoder.decode(new byte[]{}));
        if (this.controller.listener != null) {
            // A click is reported to the listener through onStart.
            this.controller.listener.onStart();
        }
    }

    @Override // app.data.model.EventListener
    public void onAdError(int code, String error) {
        try {
            if (this.controller.listener != null) {
                this.controller.listener.onMessage(code, error);
            }
            if (I11IIlIll1.I1lIIlIl1l(161188029L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override // app.data.model.EventListener
    public void onAdClosed() {
        AppLog.debug(StringDecoder.decode(new byte[]{}), this.controller.config.getName() + StringDecoder.decode(new byte[]{}));
        if (this.controller.listener != null) {
            // A close is reported through onError, so a listener that needs close events must
            // handle them there.
            this.controller.listener.onError();
        }
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write "throw rethrow(e)" so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
