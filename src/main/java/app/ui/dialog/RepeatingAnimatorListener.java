/*
 * Animator listener that replays an animation a fixed number of times. After each end, it restarts
 * the animator with a start delay until the total number of runs reaches repeatCount. Cancelling
 * drops the remaining runs. repeatedCount is never reset, so one instance counts ends over its
 * whole lifetime.
 */
package app.ui.dialog;

import android.animation.Animator;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class RepeatingAnimatorListener implements Animator.AnimatorListener {
    /**
     * Total runs, including the first; a value of 0 or 1 means no restart.
     */
    private int repeatCount;
    private long repeatDelay;
    private int repeatedCount = 0;
    
    public RepeatingAnimatorListener(int count, long delay) {
        this.repeatCount = count;
        this.repeatDelay = delay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (llIll1I1I1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        repeatedCount++;
        // Example with count 3: ends raise repeatedCount to 1 and then 2, each followed by a
        // restart; the third end makes it 3, and no restart follows.
        if (repeatedCount < repeatCount) {
            // The start delay stays set on the animator, so later external starts also wait
            // repeatDelay.
            animation.setStartDelay(repeatDelay);
            animation.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            if (l11IIl1l11.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Zeroing repeatCount first ensures that the end callback triggered by end() does not
            // restart the animation.
            repeatCount = 0;
            animation.end();
            if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 488978790L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
