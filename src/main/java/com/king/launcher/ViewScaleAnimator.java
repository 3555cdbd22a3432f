package com.king.launcher;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

/** Scales a view from the scale it has when the animation starts to the scale given (scaleX, scaleY). */
public class ViewScaleAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final GLView view;
    private float toX = 1f;
    private float toY = 1f;
    private float fromX;
    private float fromY;
    private boolean started;

    public ViewScaleAnimator(GLView view) {
        this.view = view;
        setFloatValues(0f, 1f);
        addUpdateListener(this);
    }

    public ViewScaleAnimator scaleX(float value) {
        toX = value;
        return this;
    }

    public ViewScaleAnimator scaleY(float value) {
        toY = value;
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!started) {
            started = true;
            fromX = view.getScaleX();
            fromY = view.getScaleY();
        }
        float f = animation.getAnimatedFraction();
        view.setScaleX(fromX + (toX - fromX) * f);
        view.setScaleY(fromY + (toY - fromY) * f);
    }
}
