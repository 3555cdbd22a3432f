/*
 * Completes a view's layout animation for an AnchorView. On a normal end it enables layout on the
 * view's GridLayoutParams and requests a layout. On every end it removes those params from the
 * owner's pendingAnimators. onAnimationCancel only records the cancel, because Animator calls
 * onAnimationEnd after onAnimationCancel, and that is where the flag is read.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.gl.view.GLView;

import java.io.InterruptedIOException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class ViewAnimationEndListener extends AnimatorListenerAdapter {
    
    final AnchorView owner;
    final GridLayoutParams layoutParams;
    final GLView view;
    /**
     * Set by onAnimationCancel and never reset, so after one cancel this listener skips the layout
     * step on every later end.
     */
    boolean cancelled = false;
    
    ViewAnimationEndListener(AnchorView owner, GridLayoutParams layoutParams, GLView view) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.view = view;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(428019830L)) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            if (!cancelled) {
                layoutParams.layoutEnabled = true;
                // requestLayout makes the re-enabled params take effect in the next layout pass.
                view.requestLayout();
            }
            // The entry is removed whether or not the animation was cancelled, so pendingAnimators
            // keeps only animations that have not yet ended.
            if (owner.pendingAnimators.containsKey(layoutParams)) owner.pendingAnimators.remove(layoutParams);
            if (lIIlI1ll1I.IlIIllIlIl(169927795L)) throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public void onAnimationCancel(Animator animation) { cancelled = true; }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
