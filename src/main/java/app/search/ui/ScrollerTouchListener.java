package app.search.ui;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the recent apps row puts the keyboard away, so the row can be scrolled with the panel in full view. */
class ScrollerTouchListener implements View.OnTouchListener {

    final RecentAppsView owner;

    ScrollerTouchListener(RecentAppsView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && owner.searchController != null) {
            owner.searchController.hideKeyboard();
        }
        return false;
    }
}
