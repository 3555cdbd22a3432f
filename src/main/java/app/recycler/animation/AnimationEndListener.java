/*
 * Once an item's animation ends, this listener makes the item view fully opaque again and tells
 * the owning recycler that the item animation is finished, which closes the animation that
 * ItemAnimationStarter started.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.lll11IllI1;
import androidx.recyclerview.widget.RecyclerView;

import util.strings.text.StringDecoder;

class AnimationEndListener extends AnimatorListenerAdapter {
    final ItemAnimationStarter owner;
    final RecyclerView.ViewHolder holder;

    AnimationEndListener(ItemAnimationStarter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Alpha 1 means fully opaque, whatever value the animation ended at.
        holder.itemView.setAlpha(1f);
        owner.recycler.finishItemAnimation();
    }
}
