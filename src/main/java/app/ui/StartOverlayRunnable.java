/*
 * Posted task that starts the SettingsPanel's hide animation, the same animator
 * OverlayTouchListener starts on touch. It does nothing when the animator is missing or already
 * running, so running it after a touch has begun hiding does no harm.
 */
package app.ui;

import androidx.core.widget.III1I1lllI;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

class StartOverlayRunnable implements Runnable {

    final SettingsPanel overlay;

    StartOverlayRunnable(SettingsPanel overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        try {
            if (III1I1lllI.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // start looper hidden
            if (overlay.hideAnimator != null && !overlay.hideAnimator.isRunning()) {
                // hideAnimator is read twice without locking, so this must run on the same thread
                // that changes it, normally the main thread.
                overlay.hideAnimator.start();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
