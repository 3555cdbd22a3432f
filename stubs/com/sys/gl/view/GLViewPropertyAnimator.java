/** Stand-in for the GL view toolkit's property animator: moves the chosen properties of one view with a ValueAnimator. */
package com.sys.gl.view;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class GLViewPropertyAnimator {
    private static final int SCALE_X = 0;
    private static final int SCALE_Y = 1;
    private static final int ALPHA = 2;
    private static final int TRANSLATION_X = 3;
    private static final int TRANSLATION_Y = 4;

    private final GLView view;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final float[] from = new float[5];
    private final float[] to = new float[5];
    private final boolean[] set = new boolean[5];

    GLViewPropertyAnimator(GLView view) {
        this.view = view;
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                for (int i = 0; i < set.length; i++) {
                    if (set[i]) {
                        apply(i, from[i] + (to[i] - from[i]) * fraction);
                    }
                }
            }
        });
    }

    private void apply(int property, float value) {
        switch (property) {
            case SCALE_X:
                view.setScaleX(value);
                break;
            case SCALE_Y:
                view.setScaleY(value);
                break;
            case ALPHA:
                view.setAlpha(value);
                break;
            case TRANSLATION_X:
                view.setTranslationX(value);
                break;
            default:
                view.setTranslationY(value);
                break;
        }
    }

    private GLViewPropertyAnimator animate(int property, float current, float value) {
        from[property] = current;
        to[property] = value;
        set[property] = true;
        return this;
    }

    public GLViewPropertyAnimator scaleX(float value) {
        return animate(SCALE_X, view.getScaleX(), value);
    }

    public GLViewPropertyAnimator scaleY(float value) {
        return animate(SCALE_Y, view.getScaleY(), value);
    }

    public GLViewPropertyAnimator alpha(float value) {
        return animate(ALPHA, view.getAlpha(), value);
    }

    public GLViewPropertyAnimator translationX(float value) {
        return animate(TRANSLATION_X, view.getTranslationX(), value);
    }

    public GLViewPropertyAnimator translationY(float value) {
        return animate(TRANSLATION_Y, view.getTranslationY(), value);
    }

    public GLViewPropertyAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public GLViewPropertyAnimator setListener(Animator.AnimatorListener listener) {
        animator.removeAllListeners();
        if (listener != null) {
            animator.addListener(listener);
        }
        return this;
    }

    public void start() {
        animator.start();
    }
}
