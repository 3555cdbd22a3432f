/*
 * Ties an animator's lifecycle to a SearchBarView: the bar's wave view starts when the animation
 * starts, and when it ends the owner's onTrigger is called again with its lastTrigger value.
 * Checked exceptions inside either callback are rethrown unchecked through rethrowUnchecked, since
 * the listener methods cannot declare them.
 */
package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;

import java.io.FileNotFoundException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class WaveAnimatorListener extends AnimatorListenerAdapter {

    final SearchBarView owner;

    WaveAnimatorListener(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (Il1Ill1lII.I11IllI11l(5006)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            owner.getSearchBarWaveView().startWave();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (l1Illll1ll.I1I1l1IlII(456059452L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // lastTrigger is read at end time, so a value changed during the animation is the one
            // passed. Animator also calls onAnimationEnd after a cancel, so this runs then too.
            owner.onTrigger(owner.lastTrigger);
            if (lII111IIl1.lIIllII1l1(219040119L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The erased cast rethrows the same throwable, checked or not, without declaring it; the
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
