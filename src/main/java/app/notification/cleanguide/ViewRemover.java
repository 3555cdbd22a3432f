/*
 * Removes one FloatWindow from its IpcManager when run. A null window or one reporting isDismissed
 * is skipped. Otherwise beforeRemove runs, then the view is removed from the owner's WindowManager
 * and the window is dropped from the owner's windows collection. afterRemove and the owner's
 * onViewRemoved callback run last, in that order.
 */
package app.notification.cleanguide;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ViewRemover implements Runnable {
    final  FloatWindow view;
    final IpcManager owner;

    ViewRemover(IpcManager owner, FloatWindow view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (view == null) {
                if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6738)) {
                    throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Dismissed windows are left alone: no callbacks fire and the owner's collection is
            // not touched.
            if (view.isDismissed()) {
                return;
            }
            view.beforeRemove();
            // Any exception from removeViewImmediate is swallowed, such as the
            // IllegalArgumentException for a view that is not attached, so the bookkeeping below
            // still runs.
            try {
                owner.windowManager.removeViewImmediate(view.getView());
            } catch (Exception e) {

            }
            // Runs whatever the window manager call did, so the owner's collection and callbacks
            // are updated either way.
            owner.windows.remove(view);
            view.afterRemove();
            owner.onViewRemoved(view);
        } catch (Throwable error) {
            // Anything thrown above is rethrown unchanged, including checked exceptions, without
            // wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
