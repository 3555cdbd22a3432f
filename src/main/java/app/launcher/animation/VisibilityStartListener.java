/*
 * Animator listener added by animateFade that switches the faded view to VISIBLE when its
 * AnimatorSet starts, rather than when the set is built. Only the start callback is overridden;
 * the others keep AnimatorListenerAdapter's empty defaults.
 */
package app.launcher.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.PageCallback;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import com.sys.gl.view.GLView;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

/**
 * Attached to the whole set, not to one animator, so it fires once per set start.
 */
class VisibilityStartListener extends AnimatorListenerAdapter {
    final LauncherTransitionAnimator owner;
    final GLView view;

    VisibilityStartListener(LauncherTransitionAnimator owner, GLView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (PageCallback.isEnabled(431163183L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Happens inside start, so a set cancelled with its listeners removed before starting
            // never makes the view visible.
            this.view.setVisibility(GLView.VISIBLE);
            if (LoaderDrawableCheckB.isActive(5500)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
