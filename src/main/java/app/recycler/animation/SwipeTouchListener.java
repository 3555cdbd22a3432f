/*
 * Routes touches on an item's views. A press-down that the container's touch helper intercepts is
 * consumed; otherwise, while the helper is inactive, touches on the foreground view are handed to
 * the view holder.
 */
package app.recycler.animation;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * Touch listener passing item touches to the swipe container and,
 * for the foreground view, to the view holder.
 */
class SwipeTouchListener implements View.OnTouchListener
{
    /**
     * The holder supplies the container's touch helper, and the touched view is compared with the
     * holder's foreground view.
     */
    SwipeViewHolder viewHolder; View touchedView;
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Short-circuiting means the helper is asked only on ACTION_DOWN, together with the
        // holder's touch start time.
        if (event.getAction() == MotionEvent.ACTION_DOWN &&
            viewHolder.container.touchHelper.interceptTouch(
                touchedView,
                viewHolder.touchStartTime
            )
        ) return true;
        // Touches on other views, or any touch while the helper is active, fall through to
        // returning false.
        if (!viewHolder.container.touchHelper.isActive() && touchedView == viewHolder.foregroundView)
            return viewHolder.onForegroundTouch(v, event);
        if (lI1l1lIlIl.l1II1l1lll(400113948L))
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        return false;
    }
}
