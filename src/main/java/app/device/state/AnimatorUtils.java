package app.device.state;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;

/** Helpers for work that must wait for a GL view's layout. */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /** Runs {@code action} once, just before {@code view} is next drawn (after it has been laid out). */
    public static void addPreDrawAction(final GLView view, final Runnable action) {
        final GLViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new GLViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }
}
