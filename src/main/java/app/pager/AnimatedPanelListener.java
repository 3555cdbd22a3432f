/*
 * Extends ActionCallback to relay progress and enabled events from a PermissionRequester to the
 * requester's optional listener. onProgress runs the base handling first, then forwards the same
 * value. onEnabled first copies the GuardedDelegate's state and config into this callback through
 * setState, then runs the base handling, then notifies the listener at most once, guarded by the
 * requester's notified flag.
 */
package app.pager;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.widget.lIIIllIlll;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class AnimatedPanelListener extends ActionCallback {
    final GuardedDelegate item;
    final PermissionRequester panel;

    AnimatedPanelListener(PermissionRequester permissionRequester, boolean z, GuardedDelegate guardedDelegate) {
        super(permissionRequester, z);
        this.panel = permissionRequester;
        this.item = guardedDelegate;
    }

    @Override // app.pager.ActionCallback
    @lombok.SneakyThrows
    public void onProgress(int i) {
        super.onProgress(i);
        if (this.panel.listener != null) {
            this.panel.listener.onProgress(i);
        }
        if (lIIIllIlll.lIIllII1l1(3126)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // app.pager.ActionCallback
    public void onEnabled(boolean z) {
        try {
            // setState runs before super.onEnabled, so the base handling sees the delegate's
            // current state and config.
            setState(this.item.getState(), this.item.getConfig());
            super.onEnabled(z);
            // notified is set before the listener call and is not cleared here, so later onEnabled
            // calls skip the listener; with a null listener notified stays false.
            if (this.panel.listener != null && !this.panel.notified) {
                this.panel.notified = true;
                this.panel.listener.onEnabled(z);
            }
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2053)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // Any failure, checked or not, leaves onEnabled unchanged through rethrow, even though
            // the method declares no exceptions.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
