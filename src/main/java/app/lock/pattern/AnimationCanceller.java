/*
 * Runnable bound to one PatternLockView that, when run, stops the view's animation if it is still
 * in progress; any throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package app.lock.pattern;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class AnimationCanceller implements Runnable {
    final PatternLockView view;

    AnimationCanceller(PatternLockView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (IIll1Illll.llIlIIlIII(1658476085L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // hasEnded() is checked first so cancel() is only issued on an animation that has not
            // finished.
            if (!this.view.animation.hasEnded()) {
                this.view.animation.cancel();
            }
            if (lIIIlI1III.ll1lI1I1l1(175515854L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
