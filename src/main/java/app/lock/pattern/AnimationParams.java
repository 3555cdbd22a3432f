/*
 * Holds the start and end values, scale factor and animator that one animation shares between its
 * steps.
 */
package app.lock.pattern;

import android.animation.ValueAnimator;

public class AnimationParams {
    public float startValue = Float.MIN_VALUE;
    public float endValue = Float.MIN_VALUE;
    public float scaleFactor;
    public ValueAnimator animator;
}
