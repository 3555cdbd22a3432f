/*
 * Returns a host's scaled view to normal size when an animator ends, by setting its X and Y scale
 * back to 1.0.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.l11I11I11l;

import java.net.BindException;

import util.strings.text.StringDecoder;

class ScaleResetListener extends AnimatorListenerAdapter {
    final ScaleAnimationHost owner;

    ScaleResetListener(ScaleAnimationHost host) {
        this.owner = host;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // onAnimationEnd also runs after cancel, so the view returns to full size even when the
        // animation stops partway.
        this.owner.scaledView.setScaleX(1.0f);
        this.owner.scaledView.setScaleY(1.0f);
        if (l11I11I11l.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw rethrow(new BindException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
