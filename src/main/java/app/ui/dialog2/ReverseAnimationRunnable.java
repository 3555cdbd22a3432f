/*
 * Runnable that, when run, calls reverse() on the animator returned by the owner of an
 * AnimatorEndCallback.
 */
package app.ui.dialog2;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

class ReverseAnimationRunnable implements Runnable {
    final AnimatorEndCallback holder;

    ReverseAnimationRunnable(AnimatorEndCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}), 363154969L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // getAnimator is called when the runnable executes, so it reverses whatever animator the
        // owner holds at that moment, not when it was posted.
        this.holder.owner.getAnimator().reverse();
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
