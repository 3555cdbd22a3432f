package app.recycler.animation;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler that fades in the item at a given position once it is laid out ({@link #animateItem}) and draws a
 * highlight under and over the selected item of its {@link SelectableAdapter}.
 */
public class AnimatedRecyclerView extends RecyclerView {

    /** The adapter position whose item is to be animated, or {@link RecyclerView#NO_POSITION}. */
    int animatedPosition = NO_POSITION;

    /** Fades an item view in. */
    final ItemViewAnimator itemViewAnimator = new ItemViewAnimator();

    /** Drawn under the selected item, and over it. */
    Drawable highlightDrawable;
    Drawable highlightOverlay;

    SelectableAdapter<?> adapter;

    public AnimatedRecyclerView(Context context) {
        this(context, null);
    }

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new SelectedItemDecoration(this));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof SelectableAdapter ? (SelectableAdapter<?>) adapter : null;
    }

    public void setHighlightDrawables(Drawable under, Drawable over) {
        this.highlightDrawable = under;
        this.highlightOverlay = over;
        invalidate();
    }

    /** Fades in the item at the adapter position once the recycler has laid it out. */
    public void animateItem(int position) {
        animatedPosition = position;
        post(new ItemAnimationStarter(this));
    }

    /** Ends the pending item animation. */
    void finishItemAnimation() {
        animatedPosition = NO_POSITION;
        invalidate();
    }

    /** An adapter with one selected item (by item id; -1 when none). */
    public abstract static class SelectableAdapter<VH extends ViewHolder> extends Adapter<VH> {
        private long selectedItemId = -1;

        public long getSelectedItemId() {
            return selectedItemId;
        }

        public void setSelectedItemId(long id) {
            selectedItemId = id;
            notifyDataSetChanged();
        }
    }

    /** Fades an item view in from transparent. */
    static final class ItemViewAnimator {
        void animate(View view, Animator.AnimatorListener listener) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300L).setListener(listener).start();
        }
    }
}
