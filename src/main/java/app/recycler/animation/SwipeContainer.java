package app.recycler.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Hosts a recycler whose items can be dragged: a touch held on an item's view past the long-press time starts a
 * drag, shown by the {@link SwipeShadowAnimator}'s snapshot of the item.
 */
public class SwipeContainer extends FrameLayout {

    final TouchHelper touchHelper = new TouchHelper();
    final SwipeShadowAnimator shadow;

    public SwipeContainer(Context context) {
        this(context, null);
    }

    public SwipeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = new SwipeShadowAnimator(context);
        addView(shadow.getShadowView());
    }

    /** Makes the holder's views pass their touches and long presses to this container. */
    public void attach(SwipeViewHolder holder) {
        holder.container = this;
        SwipeTouchListener touch = new SwipeTouchListener();
        touch.viewHolder = holder;
        touch.touchedView = holder.itemView;
        holder.itemView.setOnTouchListener(touch);
        LongClickForwarder longClick = new LongClickForwarder();
        longClick.target = holder;
        holder.itemView.setOnLongClickListener(longClick);
    }

    /** Ends a drag in progress. */
    public void endDrag() {
        touchHelper.dragged = null;
        shadow.hide();
    }

    /** The drag state: which view is being dragged, if any. */
    final class TouchHelper {
        View dragged;

        /**
         * Starts dragging the view when the touch on it began at least a long press ago.
         *
         * @param downTime when the touch began (uptime millis), 0 when unknown
         * @return whether the touch was taken for a drag
         */
        boolean interceptTouch(View view, long downTime) {
            if (view == null || downTime <= 0 || dragged != null) {
                return false;
            }
            long held = android.os.SystemClock.uptimeMillis() - downTime;
            if (held < ViewConfiguration.getLongPressTimeout()) {
                return false;
            }
            dragged = view;
            try {
                shadow.animateShadowTo(view, view.getX() + view.getWidth() / 2f, view.getY() + view.getHeight() / 2f);
            } catch (Exception e) {
                dragged = null;
                return false;
            }
            return true;
        }

        boolean isActive() {
            return dragged != null;
        }
    }
}
