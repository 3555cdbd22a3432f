/*
 * Makes the owning overlay's view visible and then has the owner's timer reposition that view, as
 * a task that can be posted to a handler. Any exception, checked or not, is rethrown unchanged
 * from run.
 */
package app.overlay.timer;

import android.view.View;

import androidx.collection.util.core.l1II1l11Il;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class OverlayShower implements Runnable {

    /**
     * Must be set before run executes, or run fails on the first dereference.
     */
    TimedOverlay owner;

    @Override
    public void run() {
        try {
            if (l1II1l11Il.lI1ll1lII1(220852865L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            owner.getView().setVisibility(View.VISIBLE);
            // Repositioning follows the visibility change, so it acts on a view already shown.
            owner.timer.updatePosition(owner.getView());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
