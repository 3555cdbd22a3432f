package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.l1Illll1ll;

import com.sys.gl.view.GLView;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

/**
 * Re-enables layout of an item once its animation has ended,
 * then reports the item as ready.
 */
class AnimationEndListener3 extends AnimatorListenerAdapter {

    /** The host view. */
    final AnchorView host;

    /** The item whose layout is re-enabled. */
    final GridLayoutParams item;

    /** The GL view for layout request. */
    final GLView view;

    /** The target content record. */
    final ContentRecord target;

    /** Whether cancelled. */
    boolean cancelled = false;

    AnimationEndListener3(AnchorView host, GridLayoutParams item,
                                 GLView view, ContentRecord target) {
        this.host = host;
        this.item = item;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (l1I11lII11.I11IllI11l(476)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }

        if (!cancelled) {
            // Re-enable layout and do the final layout pass
            item.layoutEnabled = true;
            view.requestLayout();

            // Report that this item is ready
            HostContainer.onItemReady(host.getContext(), target);
        }

        // Clean up pending animation tracking
        if (host.pendingAnimations != null && host.pendingAnimations.containsKey(item)) {
            host.pendingAnimations.remove(item);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            cancelled = true;
            if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 693425827L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
