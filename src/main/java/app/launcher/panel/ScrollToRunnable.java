/*
 * A Runnable posted by ModeSelectorView.scrollToItem that, when the handler runs it,
 * smooth-scrolls the strip horizontally to the stored x offset while keeping y at 0.
 */
package app.launcher.panel;

import androidx.collection.util.core.lIlIllIllI;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

/**
 * Runnable for ModeSelectorView scrolling operations.
 * Handles smooth scrolling to position the view.
 */
class ScrollToRunnable implements Runnable {
    /**
     * The strip to scroll; it is held until the posted task runs.
     */
    final ModeSelectorView view;
    /**
     * Target horizontal offset in pixels, which can be negative when scrollToSelected targets one
     * of the first two items.
     */
    final int position;

    ScrollToRunnable(ModeSelectorView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            if (lIlIllIllI.IlIIllIlIl(6261)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            this.view.smoothScrollTo(this.position, 0);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
