/*
 * Touch listener attached for a SplashOverlay that returns true to mark touches as consumed. This
 * keeps them from being handled by views beneath the overlay while it is shown. The owner is
 * stored but not read in onTouch.
 */
package app.folder.anim;

import android.view.MotionEvent;

import androidx.collection.util.core.Il1llII1ll;

import com.sys.gl.view.GLView;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class TouchGuardListener implements GLView.OnTouchListener {
    final SplashOverlay owner;

    TouchGuardListener(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(GLView v, MotionEvent event) {
        try {
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3700)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // Returning true is what blocks the touch; the outcome does not depend on where the
            // touch lands or which action it carries.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
