/*
 * Animation listener that schedules its action on MainHandler one second after an animation ends;
 * start and repeat events do nothing, so the action is queued once per end event.
 */
package app.ads.loader2;

import android.view.animation.Animation;

import androidx.arch.core.internal.l1I11lII11;

import com.sys.launcher.utils.MainHandler;

import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class DelayedRunAnimationListener implements Animation.AnimationListener {
    final ImageHost owner;
    final Runnable action;

    DelayedRunAnimationListener(ImageHost owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override public void onAnimationStart(Animation animation) { }
    @Override public void onAnimationRepeat(Animation animation) { }

    @Override public void onAnimationEnd(Animation animation) {
        try {
            if(l1I11lII11.lIIllII1l1(202985087L))
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));

            // The 1000 ms delay counts from the end callback, so on a repeating animation the
            // action waits until after the final repeat, since the end callback comes only then.
            MainHandler.postDelayed(0, action, 1000L);
            if(I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 3023))
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            // Checked exceptions raised in the body leave unwrapped, since onAnimationEnd cannot
            // declare them.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
