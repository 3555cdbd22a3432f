/*
 * Runnable that hides its SplashOverlay without animation by passing false to hide. Posting it
 * lets the overlay be closed at a later point instead of inline.
 */
package app.folder.anim;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class HidePanelTask implements Runnable {
    final SplashOverlay owner;

    HidePanelTask(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.hide(false);
            if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 432645935L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
