/*
 * Removes a card from its sliding panel once the card's animation ends. Before the card's view
 * leaves cardContainer, it registers a DeferredLayoutListener built from this listener. It then
 * drops the card from the panel's cards list and refreshes the layout only if no card is current.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class AnimationRemoveListener extends AnimatorListenerAdapter {
    final AdCardView child;
    final SlidingPanel container;

    AnimationRemoveListener(SlidingPanel panel, AdCardView card) {
        this.container = panel;
        this.child = card;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        try {
            super.onAnimationEnd(animator);
            // Registered before removeView so the listener is already attached when the layout
            // pass caused by the removal runs.
            this.container.cardContainer.getViewTreeObserver().addOnGlobalLayoutListener(new DeferredLayoutListener(this));
            this.container.cardContainer.removeView(this.child);
            this.container.cards.remove(this.child);
            // A non-null current card leaves the layout as it is.
            if (this.container.current == null) {
                this.container.updateLayout();
            }
            if (androidx.appcompat.app.lI1l1lIlIl.lllII11ll1(2057)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
