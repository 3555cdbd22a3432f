/*
 * Runnable that cancels a RatePromptView's shake animation if that animation has not ended yet.
 */
package app.lock.pattern;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll11IllI1;

import util.strings.text.StringDecoder;

class StopAnimationTask implements Runnable {
    final RatePromptView patternView;

    StopAnimationTask(RatePromptView patternView) {
        this.patternView = patternView;
    }

    public void run() {
        if (lll11IllI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1538254674L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // The animation is read when the task runs, not when the task is built, so it acts on
        // whatever shakeAnimation holds at that moment.
        if (!patternView.shakeAnimation.hasEnded()) {
            patternView.shakeAnimation.cancel();
        }
        if (IIIIlIll1l.I1lIIlIl1l(9760)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }
}
