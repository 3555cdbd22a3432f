/*
 * Clears the owning DialogBuilder's currentAnimation reference when a view animation ends, so the
 * owner stops holding a finished animation; start and repeat events do nothing.
 */
package app.search.ui;

import android.view.animation.Animation;

import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class ClearAnimationListener implements Animation.AnimationListener {

    /**
     * The DialogBuilder whose currentAnimation field is set to null on end.
     */
    final DialogBuilder owner;

    ClearAnimationListener(DialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (lI1l1lIlIl.II11III1l1(5733)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        owner.currentAnimation = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
