/*
 * Runnable that animates the removal of a child from an AnimatorHost. It works out which
 * neighbours must slide to fill the gap, gives each one a translationX offset and its own two-part
 * AnimatorSet, and plays all of them together for the host's animationDuration. It then removes
 * the child and notifies the host. getVisibleRange fills the host's visibleRange array in place,
 * and the code reads it back as the first and last visible index.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.appcompat.app.III1llI11I;

import com.sys.gl.view.GLView;

import java.security.cert.CRLException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ChildAnimationTask implements Runnable {
    final AnimatorHost owner;
    final GLView child;

    ChildAnimationTask(AnimatorHost animatorHost, GLView gLView) {
        this.owner = animatorHost;
        this.child = gLView;
    }

    @Override
    public void run() {
        try {
            int index = this.owner.indexOfChild(this.child);
            this.owner.getVisibleRange(this.owner.visibleRange);
            // When the first and last visible index are equal, the range is treated as collapsed,
            // and that forces the path where the earlier children slide.
            boolean rangeCollapsed = this.owner.visibleRange[0] == this.owner.visibleRange[1];
            // Non-zero when the children before the removed one slide in, zero when the following ones do.
            int shiftPrevious = (rangeCollapsed || index > this.owner.visibleRange[0]) ? 1 : 0;
            if (shiftPrevious != 0) {
                this.owner.scrollToChild(index - 1);
            }
            // Example with range [2,6] and 10 items. If the child is at 4, shiftPrevious is 1:
            // start is 2, end is 3, and the host scrolls to index 3. If the child is at 2,
            // shiftPrevious is 0: start is 3 and end is min(6, 9) = 6.
            int start = rangeCollapsed ? 0 : this.owner.visibleRange[0];
            int min = Math.min(this.owner.visibleRange[1], this.owner.getItemCount() - 1);
            start = shiftPrevious != 0 ? start : index + 1;
            int end = shiftPrevious != 0 ? index - 1 : min;
            ArrayList<Animator> animators = new ArrayList<>();
            for (int childIndex = start; childIndex <= end; childIndex++) {
                GLView childAt = this.owner.getChildAt(childIndex);
                int fromX;
                int toX;
                if (shiftPrevious != 0) {
                    // A child at index 0 has no previous child. Its start position is therefore
                    // one child width plus itemSpacing to the left of its own offset.
                    fromX = childIndex == 0
                            ? this.owner.getScrollOffset() + this.owner.getChildOffset(childIndex) - this.owner.getChildWidth(childIndex) - this.owner.itemSpacing
                            : this.owner.getScrollOffset() + this.owner.getChildOffset(childIndex - 1);
                    toX = this.owner.getScrollOffset() + this.owner.getChildOffset(childIndex);
                } else {
                    // Each following child starts displaced by the gap from its left neighbour and
                    // settles at a translation of 0.
                    fromX = this.owner.getChildOffset(childIndex) - this.owner.getChildOffset(childIndex - 1);
                    toX = 0;
                }
                AnimatorSet animatorSet = (AnimatorSet) childAt.getTag();
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                // Alpha is raised to at least 0.01. A child that is already more opaque keeps its
                // current value.
                childAt.setAlpha(Math.max(childAt.getAlpha(), 0.01f));
                childAt.setTranslationX(fromX - toX);
                AnimatorSet animatorSet2 = new AnimatorSet();
                // Each inner set holds two ObjectAnimators, one ending at 0 and one ending at 1.
                // The duration set on the outer set below applies to both.
                animatorSet2.playTogether(new Animator[]{ObjectAnimator.ofFloat(childAt, StringDecoder.decode(new byte[]{}), new float[]{0.0f}), ObjectAnimator.ofFloat(childAt, StringDecoder.decode(new byte[]{}), new float[]{1.0f})});
                animators.add(animatorSet2);
                childAt.setTag(100, animatorSet2);
            }
            AnimatorSet animatorSet3 = new AnimatorSet();
            animatorSet3.playTogether(animators);
            animatorSet3.setDuration(this.owner.animationDuration);
            animatorSet3.addListener(new AnimationEndListener6(this));
            animatorSet3.start();
            // The child is removed right after start(), so its neighbours slide while the gap
            // already exists. onChildRemoved then receives the removed child with the flag true.
            this.owner.removeView(this.child);
            this.owner.onChildRemoved(this.child, true);
            if (III1llI11I.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
