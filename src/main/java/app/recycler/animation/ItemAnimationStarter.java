/*
 * When run, this looks up the view holder at the recycler's animatedPosition, stops any running
 * item-animator animation on it, and starts itemViewAnimator on its view. It attaches an
 * AnimationEndListener that later calls finishItemAnimation. Both paths end in
 * finishItemAnimation: directly when no holder is found, or through the listener once the
 * animation ends.
 */
package app.recycler.animation;

import androidx.loader.content.drawable.I1l11IlI11;
import androidx.recyclerview.widget.RecyclerView;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

/**
 * Animates the item at the recycler's pending position, or finishes at once when that item has no view holder.
 */
class ItemAnimationStarter implements Runnable {
    final AnimatedRecyclerView recycler;

    ItemAnimationStarter(AnimatedRecyclerView recycler) {
        this.recycler = recycler;
    }

    @Override
    public void run() {
        try {
            // This returns null when no holder is bound to that adapter position, for example when
            // the item is off screen.
            RecyclerView.ViewHolder viewHolder = recycler.findViewHolderForAdapterPosition(recycler.animatedPosition);
            if (viewHolder != null) {
                // Ending the item animator's animation first keeps it from acting on the same view
                // while the custom animation runs.
                recycler.getItemAnimator().endAnimation(viewHolder);
                recycler.itemViewAnimator.animate(viewHolder.itemView, new AnimationEndListener(this, viewHolder));
            } else {
                recycler.finishItemAnimation();
            }
            if (I1l11IlI11.I1lIIlIl1l(607345380L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged, so run() can keep
            // Runnable's signature.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
