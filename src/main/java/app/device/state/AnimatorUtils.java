package app.device.state;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.Collection;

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

    /** Cancels every animator of the set (a copy is walked, as a cancelled animator may leave the set). */
    public static void cancelAll(Collection<? extends Animator> animators) {
        if (animators == null || animators.isEmpty()) {
            return;
        }
        for (Animator animator : new ArrayList<>(animators)) {
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
