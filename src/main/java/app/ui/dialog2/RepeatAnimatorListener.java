/*
 * Replays an animator a fixed number of times in all by restarting it from onAnimationEnd, waiting
 * repeatDelay ms before each replay. Cancelling stops further replays.
 */
package app.ui.dialog2;

import android.animation.Animator;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

class RepeatAnimatorListener implements Animator.AnimatorListener {
    private int mMaxRepeats;
    private long mRepeatDelay;
    private int mCurrentRepeat = 0;

    public RepeatAnimatorListener(int maxRepeats, long repeatDelay) {
        mMaxRepeats = maxRepeats;
        mRepeatDelay = repeatDelay;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (androidx.collection.util.core.lI1l1lIlIl.IlI1lIllIl(6666)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Counts finished runs. With maxRepeats 3, the first and second ends restart the animator
        // and the third stops it, for three runs in all. A value of 0 or 1 gives a single run, and
        // the count is never reset.
        mCurrentRepeat++;
        if (mCurrentRepeat < mMaxRepeats) {
            animation.setStartDelay(mRepeatDelay);
            animation.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // With the limit at zero, the end callback that end() triggers sees a count of at least 1,
        // which is not below 0, so nothing restarts.
        mMaxRepeats = 0;
        animation.end();
        if (lI1l1lIlIl.Il1I11IIlI(4539)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (IIlII1IIll.III11I1II1(1414700082L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9009)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

}
