/*
 * Restarts the mask animation on the owner's btnCleanMask when the panel animation ends or is
 * canceled, using the animation returned by NotificationCleanGuideActivity.getMaskAnimation. Start
 * and repeat events start nothing. Checked exceptions from the handlers leave unwrapped through
 * rethrow$.
 */
package app.notification.cleanguide;

import android.animation.Animator;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.III1I1lllI;

import java.io.IOException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class PanelAnimationListener implements Animator.AnimatorListener {
    final NotificationCleanGuideActivity owner;

    PanelAnimationListener(NotificationCleanGuideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (III1I1lllI.lIIllII1l1(268532032L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // getMaskAnimation is called on every end event, and startAnimation replaces whatever
        // animation the view was running.
        owner.btnCleanMask.startAnimation(NotificationCleanGuideActivity.getMaskAnimation(owner));
        // This handler has no try block because ClassCastException is unchecked and needs no
        // rethrow.
        if (I1lllI1l1l.I1lIIlIl1l(633561728L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            if (I11I1ll1l1.Il1llIlI1l(4848)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // Cancel also starts the mask animation, so the mask runs whether the panel animation
            // finished or was cut short. If the guard above throws, this line is skipped.
            owner.btnCleanMask.startAnimation(NotificationCleanGuideActivity.getMaskAnimation(owner));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught Throwable propagates with its own type.
        throw (T) thrown;
    }
}
