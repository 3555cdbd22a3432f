package app.launcher.panel;

import com.sys.gl.view.GLView;

/**
 * A view that {@link SlideAnimationController} slides in or out: the side it slides from (0 left, 1 right, 2 top,
 * 3 bottom) and whether it slides in (reverse) rather than out.
 */
class ScheduledLoadTask {

    final GLView view;
    final int orientation;
    final boolean reverse;

    ScheduledLoadTask(GLView view, int orientation, boolean reverse) {
        this.view = view;
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
