/*
 * Groups animator start, per-frame update, end, cancel and repeat callbacks in one interface; only
 * repeat declares a checked InvalidObjectException.
 */
package app.ads.loader2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.io.InvalidObjectException;

interface AnimationCallbacks {
    void onAnimationStart(Animator animation);
    void onAnimationUpdate(ValueAnimator animation);
    void onAnimationEnd(Animator animation);
    void onAnimationCancel(Animator animation);
    void onAnimationRepeat(Animator animation) throws InvalidObjectException;
}
