/*
 * Long clicks are passed on to target's onItemLongPress, so target must be set before the first
 * long click arrives.
 */
package app.recycler.animation;

import android.view.View;

class LongClickForwarder implements View.OnLongClickListener {
    SwipeViewHolder target;

    @Override
    public boolean onLongClick(View v) {
        return target.onItemLongPress(v);
    }
}
