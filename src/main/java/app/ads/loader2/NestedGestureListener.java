/*
 * Gesture callback for NestedViewPager that judges scroll direction from the scroll distances
 * alone; the pager reference it stores is not read here.
 */
package app.ads.loader2;

import android.view.GestureDetector;
import android.view.MotionEvent;

class NestedGestureListener extends GestureDetector.SimpleOnGestureListener {
    final NestedViewPager owner;

    NestedGestureListener(NestedViewPager messagePager) {
        owner = messagePager;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Ties count as horizontal, so distances of 3 and -3 return true.
        return Math.abs(distanceX) >= Math.abs(distanceY); //true when the scroll is mostly horizontal
    }
}
