package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sys.gl.view.GLView;

import launcher.animation.style.AnimationStyle;

/**
 * Moves the desktop's full-screen pages (the recent-apps page) in and out: a page grows in from a
 * point on screen and fades in, and shrinks and fades out as it leaves.
 */
public class PanelAnimator {

    static final long DURATION = 250L;

    /**
     * Shows {@code view}, growing from {@code from} (a point on screen, or its centre when null);
     * at once when {@code immediate}, without the fade when {@code noFade}.
     */
    public void animateIn(GLView view, boolean noFade, boolean immediate, int[] from) {
        view.setVisibility(GLView.VISIBLE);
        if (from != null) {
            int[] origin = view.getLocationOnScreen();
            view.setPivotX(from[0] - origin[0]);
            view.setPivotY(from[1] - origin[1]);
        }
        if (immediate) {
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setAlpha(1f);
            return;
        }
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.setAlpha(noFade ? 1f : 0f);
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Takes {@code view} off screen in the given way (a {@link TransitionType#NONE} one, or
     * {@code immediate}, at once), then hides it and runs {@code onEnd}.
     */
    public void animateOut(final GLView view, TransitionType type, AnimationStyle style, boolean immediate,
            final Runnable onEnd) {
        if (immediate || type == TransitionType.NONE) {
            view.setVisibility(GLView.GONE);
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        boolean zoom = type != TransitionType.FADE && type != TransitionType.SLIDE;
        float slide = type == TransitionType.SLIDE ? view.getHeight() : 0f;
        view.animate().scaleX(zoom ? 0.8f : 1f).scaleY(zoom ? 0.8f : 1f).alpha(0f).translationY(slide)
                .setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(GLView.GONE);
                        view.setAlpha(1f);
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        view.setTranslationY(0f);
                        if (onEnd != null) {
                            onEnd.run();
                        }
                    }
                }).start();
    }
}
