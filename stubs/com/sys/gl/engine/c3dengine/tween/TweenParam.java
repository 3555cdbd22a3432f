/**
 * Stand-in for the 3D engine's tween parameters: keeps the values a tween is set to reach
 * (several under the short names callers use), its delay and easing, and the callbacks it runs;
 * the callbacks are overridden by subclasses. Values are kept, not applied.
 */
package com.sys.gl.engine.c3dengine.tween;

import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;

public class TweenParam {
    private EasingMethod easing = Easing.LINEAR;
    private int delay;
    private int repeatCount;
    private int loopCount;
    private float alpha = Float.NaN;
    private float value = Float.NaN;
    private float x = Float.NaN;
    private float y = Float.NaN;
    private float z = Float.NaN;
    private float positionX = Float.NaN;
    private float positionY = Float.NaN;
    private float scaleX = Float.NaN;
    private float scaleY = Float.NaN;
    private float rotationX = Float.NaN;
    private float rotationZ = Float.NaN;
    private float red = Float.NaN;
    private float green = Float.NaN;
    private float blue = Float.NaN;
    private Runnable onComplete;
    private Runnable onCancel;
    private TweenTarget target;

    public TweenParam() {
    }

    // ---- settings ----

    public TweenParam setEasing(EasingMethod easing) {
        this.easing = easing == null ? Easing.LINEAR : easing;
        return this;
    }

    /** Sets the easing. */
    public TweenParam a(EasingMethod easing) {
        return setEasing(easing);
    }

    public TweenParam setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public TweenParam delay(int delay) {
        return setDelay(delay);
    }

    /** Sets the delay. */
    public TweenParam b(int delay) {
        return setDelay(delay);
    }

    public int getDelay() {
        return delay;
    }

    public TweenParam setRepeatCount(int count) {
        repeatCount = count;
        return this;
    }

    public TweenParam setLoopCount(int count) {
        loopCount = count;
        return this;
    }

    public TweenParam setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Sets the alpha to reach. */
    public TweenParam a(int alpha) {
        return setAlpha(alpha);
    }

    public TweenParam setValue(int value) {
        this.value = value;
        return this;
    }

    /** Sets the x offset to reach. */
    public TweenParam c(float x) {
        this.x = x;
        return this;
    }

    /** Sets the y offset to reach. */
    public TweenParam d(float y) {
        this.y = y;
        return this;
    }

    /** Sets the rotation to reach. */
    public TweenParam e(float rotation) {
        this.rotationZ = rotation;
        return this;
    }

    /** Sets the x position to reach. */
    public TweenParam f(float x) {
        positionX = x;
        return this;
    }

    /** Sets the y position to reach. */
    public TweenParam g(float y) {
        positionY = y;
        return this;
    }

    /** Sets the x scale to reach. */
    public TweenParam i(float scale) {
        return setScaleX(scale);
    }

    /** Sets the y scale to reach. */
    public TweenParam j(float scale) {
        return setScaleY(scale);
    }

    /** Sets the z position to reach. */
    public TweenParam k(float z) {
        this.z = z;
        return this;
    }

    public TweenParam setScaleX(float scale) {
        scaleX = scale;
        return this;
    }

    public TweenParam setScaleY(float scale) {
        scaleY = scale;
        return this;
    }

    public TweenParam scaleX(float scale) {
        return setScaleX(scale);
    }

    public TweenParam scaleY(float scale) {
        return setScaleY(scale);
    }

    public TweenParam setRotationX(float rotation) {
        rotationX = rotation;
        return this;
    }

    public TweenParam setTweenRed(float red) {
        this.red = red;
        return this;
    }

    public TweenParam setTweenGreen(float green) {
        this.green = green;
        return this;
    }

    public TweenParam setTweenBlue(float blue) {
        this.blue = blue;
        return this;
    }

    /** Sets what runs when the tween ends. */
    public TweenParam a(Runnable onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    /** Sets what runs when the tween is cancelled. */
    public TweenParam b(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    /** The target the tween runs on. */
    public Object c() {
        return target;
    }

    // ---- callbacks, for subclasses ----

    public void onStart() {
    }

    public void onUpdate(float progress) {
    }

    public void applyValue(float progress) {
    }

    /** Hears the eased progress. */
    public void a(float progress) {
    }

    /** Hears the linear progress. */
    public void b(float progress) {
    }

    /** Hears the end. */
    public void a() {
    }

    public void onFinish() {
    }

    public void onFinish(float progress) {
    }

    public void onComplete() {
    }

    public void runOnEngine() {
    }

    public void reset() {
    }

    // ---- driven by the running tween ----

    public final void started(TweenTarget target) {
        this.target = target;
        onStart();
    }

    public final void stepped(float progress) {
        float eased = easing.ease(progress);
        onUpdate(eased);
        applyValue(eased);
        a(eased);
        b(progress);
    }

    public final void finished() {
        a();
        onFinish();
        onFinish(1f);
        onComplete();
        if (onComplete != null) {
            onComplete.run();
        }
        runOnEngine();
    }

    public final void cancelled() {
        reset();
        if (onCancel != null) {
            onCancel.run();
        }
    }
}
