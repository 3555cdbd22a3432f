package com.king.launcher;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.widget.III111llIl_2;

import util.strings.text.StringDecoder;

class ScaleRevealUpdater implements ValueAnimator.AnimatorUpdateListener {
    final float baseScaleX;
    final float baseScale;
    final float startScaleY;
    final float endScaleX;
    final float endScaleY;
    final float startAlpha;
    final float endAlpha;
    final Rect startRect;
    final Rect endRect;
    final int[] clipBounds;
    final Interpolator startInterpolator;
    final Interpolator endInterpolator;
    final AnimatedGLView view;
    final AnimationController parentHolder;
    Rect clipRect;

    ScaleRevealUpdater(AnimationController parentHolder, final AnimatedGLView view, Interpolator startInterpolator, Interpolator endInterpolator, float baseScaleX, float baseScale, float startScaleY, float endScaleX, float endScaleY, float startAlpha, float endAlpha, Rect startRect, Rect endRect, int[] clipBounds) {
        this.parentHolder = parentHolder;
        this.view = view;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.baseScaleX = baseScaleX;
        this.baseScale = baseScale;
        this.startScaleY = startScaleY;
        this.endScaleX = endScaleX;
        this.endScaleY = endScaleY;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startRect = startRect;
        this.endRect = endRect;
        this.clipBounds = clipBounds;
        this.clipRect = new Rect();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10124)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            float value = (Float) animation.getAnimatedValue();
            final int w = view.getMeasuredWidth();
            final int h = view.getMeasuredHeight();
            final float s, t, startScaleX, startX, startY, endX, endY;
            t = (startInterpolator == null) ? value : startInterpolator.getInterpolation(value);
            s = (endInterpolator == null) ? value : endInterpolator.getInterpolation(value);
            startScaleX = baseScaleX * baseScale;
            float sy = baseScale * startScaleY;
            float scaleX = endScaleX * value + startScaleX * (1f - value);
            float scaleY = endScaleY * value + sy * (1f - value);
            float alpha = startAlpha * t + endAlpha * (1f - t);
            startX = startRect.left + (startScaleX - 1) * w / 2;
            startY = startRect.top + (sy - 1) * h / 2;
            endX = startX + Math.round((endRect.left - startX) * s);
            endY = startY + Math.round((endRect.top - startY) * s);
            final int left, top;
            left = (int) endX - view.getScrollX() + (parentHolder.scrollContainer != null ? parentHolder.scrollOffsetX - parentHolder.scrollContainer.getScrollX() : 0);
            top = (int) endY - view.getScrollY();
            if(clipBounds != null){
                if( top < clipBounds[0] && startRect.top >= clipBounds[0]){
                    //顶部被截断
                    if((top + view.getHeight()) < clipBounds[0]){
                        //全部没过屏幕内
                        clipRect.set(0, 0, 0, 0);
                    } else {
                        clipRect.set(0, clipBounds[0] - top, view.getWidth(), view.getHeight());
                    }
                    view.onLayout(clipRect);
                } else if((top + view.getHeight()) > clipBounds[1]){
                    //底部被截断
                    if(startRect.bottom <= clipBounds[1]){
                        if(top > clipBounds[1]){
                            //全部没过屏幕内
                            clipRect.set(0, 0, 0, 0);
                        } else {
                            clipRect.set(0, 0, view.getWidth(), view.getHeight() - (view.getHeight() + top - clipBounds[1]));
                        }
                        view.onLayout(clipRect);
                    }
                }
            }
            view.setTranslationX(left);
            view.setTranslationY(top);
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            view.setAlpha(alpha);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
