/*
 * Reverses the animator of the ReverseOnTouchListener reached through its TouchAnimatorListener
 * owner when the Runnable is executed.
 */
package app.ui.dialog;

import androidx.loader.content.drawable.l111I11ll1;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

class ReverseRunnable implements Runnable {

    final TouchAnimatorListener owner;

    ReverseRunnable(TouchAnimatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{})))
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            else
                this.owner.touchListener.getAnimator().reverse();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable leave run, which declares none.
        throw (T) thrown;
    }
}
