package app.folder.anim;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.GLViewParent;

/**
 * A splash drawn over the launcher that fades out: {@link #progressAnimator} runs 0..1 and the splash view's
 * alpha follows it down ({@link FadeOutUpdateListener}, which calls {@link #finish()} at the end), while the
 * hint image fades with {@link #alphaAnimator} ({@link HintAlphaListener}). {@link #applyUpdate()} starts the
 * fade; it is posted by {@link DeferredUpdateRunnable}.
 */
class FadeSplash {
    private static final long FADE_DURATION = 500L;

    GLView fadeView;
    GLView hintImage;
    ValueAnimator progressAnimator;
    ValueAnimator alphaAnimator;

    FadeSplash(GLView fadeView, GLView hintImage) {
        this.fadeView = fadeView;
        this.hintImage = hintImage;
    }

    /** Starts fading the splash out and the hint image in. */
    void applyUpdate() {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            progressAnimator.setDuration(FADE_DURATION);
            progressAnimator.addUpdateListener(new FadeOutUpdateListener(this));
            progressAnimator.start();
        }
        if (hintImage != null && alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            alphaAnimator.setDuration(FADE_DURATION);
            alphaAnimator.addUpdateListener(new HintAlphaListener(this));
            alphaAnimator.start();
        }
    }

    /** The fade is done: the splash view leaves its parent. */
    void finish() {
        if (fadeView != null) {
            GLViewParent parent = fadeView.getParent();
            if (parent instanceof GLViewGroup) {
                ((GLViewGroup) parent).removeView(fadeView);
            }
            fadeView = null;
        }
    }
}
