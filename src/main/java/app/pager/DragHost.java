package app.pager;

import com.sys.gl.view.GLView;

/** Holds the carousel whose gesture handler TouchUpRunnable ends a touch on. */
class DragHost {

    /** Follows a touch on the carousel. */
    interface GestureHandler {
        GLView getTouchTarget();

        void onMotionEventUp();
    }

    static class Carousel {
        GestureHandler gestureHandler;
    }

    final Carousel carousel = new Carousel();
}
