/*
 * Cleans up after an animation ends. It removes the host's temporary animating view, shows the
 * owner's target view again and resets the host's active index and animating flag.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class AnimEndListener extends AnimatorListenerAdapter {
    final AnimationOwner owner;
    AnimEndListener(AnimationOwner owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.host.removeView(owner.host.animatingView);
        // Compared before animatingView is nulled below, so moving that reset earlier would skip
        // onPreviewRemoved.
        if (owner.host.animatingView == owner.host.previewView) owner.host.onPreviewRemoved();
        owner.host.animatingView = null;
        owner.targetView.setVisibility(View.VISIBLE);
        // -1 is the "no active index" value.
        owner.host.activeIndex = -1;
        owner.host.animating = false;
        if (IlIIll1II1.IlIll11lI1(1351)) throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
    }
}
