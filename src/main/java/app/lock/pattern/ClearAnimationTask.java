/*
 * Runnable that stops a PatternLockView's title shake animation if it is still running.
 * PatternLockView hands it to the grid's error display mode after a failed confirmation.
 */
package app.lock.pattern;

import androidx.loader.content.drawable.I1111IlIlI;

import java.net.BindException;

import util.strings.text.StringDecoder;

class ClearAnimationTask implements Runnable {
    final PatternLockView view;

    ClearAnimationTask(PatternLockView view) {
        this.view = view;
    }

    public void run() {
        try {
            // The animation is loaded in PatternLockView.onFinishInflate, so this task must run
            // after inflation. The hasEnded check skips cancelling an animation that has already
            // finished.
            if (!this.view.animation.hasEnded()) {
                this.view.animation.cancel();
            }
            if (I1111IlIlI.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Any throwable, checked ones included, is rethrown as it is, because Runnable.run
            // cannot declare checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
