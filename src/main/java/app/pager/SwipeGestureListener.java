package app.pager;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sys.gl.view.GLView;

/** Swiping the folder-edit carousel downwards closes it without applying anything, as its cancel button does. */
class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final float MIN_FLING_VELOCITY = 1000f;

    final CarouselView host;

    SwipeGestureListener(CarouselView host) {
        this.host = host;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (velocityY > MIN_FLING_VELOCITY && Math.abs(velocityY) > Math.abs(velocityX)) {
            host.setItems(null);
            host.setVisibility(GLView.GONE);
            return true;
        }
        return false;
    }
}
