/*
 * Tracks one looping overlay animation for an OverlayManager, identified by key. When the
 * animation ends or is cancelled it stamps the manager's lastShowTime with the current wall-clock
 * time. On each frame it checks the play time, and once 9 seconds have passed it starts the
 * manager's fade animator registered under the same key. onAnimationStart is a no-op.
 */
package app.ads.loader2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class LoopAnimatorListener implements AnimationCallbacks {
    /**
     * Selects which entry of manager.fadeAnimators this listener drives; it is also the key other
     * code would use to find that animator.
     */
    final String key;
    final OverlayManager manager;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    LoopAnimatorListener(OverlayManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel records the time just as end does, so lastShowTime is refreshed however the
        // animation stops.
        this.manager.lastShowTime = System.currentTimeMillis();
        if (lIIl11IIlI.I111lI11lI(StringDecoder.decode(new byte[]{}), 747898769L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // getCurrentPlayTime is in milliseconds, so 9000 means 9 seconds. For example, a frame at
        // 9016 ms starts the fade, and later frames find it running and leave it alone.
        long time = animator.getCurrentPlayTime();
        if (time >= 9000 && this.manager.fadeAnimators.get(this.key) != null) {
            // Without the isRunning check, every frame after 9 seconds would call start again and
            // restart the fade from its beginning.
            if (!this.manager.fadeAnimators.get(this.key).isRunning()) {
                this.manager.fadeAnimators.get(this.key).start();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.manager.lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onAnimationRepeat(Animator animation) throws InvalidObjectException {
        if (lI1l1lIlIl.IIIIIlIllI(9367)) {
            throw new IllegalAccessError(
                    StringDecoder.decode(new byte[]{})
            );
        }
        if (androidx.arch.core.internal.lI1l1lIlIl.l1II1l1lll(175603350L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }
}
