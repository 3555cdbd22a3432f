package com.king.launcher.customitem.object3d.alertclock;

import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.c3dengine.tween.target.ValueTweenTarget;

/** Shakes a scene object: swings its rotation about one axis back and forth, fading out, then rests. */
public class ShakeEffect {
    /** The axis the object swings about. */
    public enum RotationType {
        X,
        Y,
        Z_AXIS
    }

    private final Object3d object3d;
    private final ValueTweenTarget tweenTarget = new ValueTweenTarget();

    public ShakeEffect(Object3d object) {
        this.object3d = object;
        AlertWidgetTween.register(tweenTarget);
    }

    /**
     * Swings the object by up to {@code angle} degrees, {@code swings} times within {@code duration} ms
     * after {@code delay} ms; {@code onEnd} (may be null) runs when the object is back at rest.
     */
    public void start(final RotationType type, final float angle, int delay, int duration, final int swings,
                      final Runnable onEnd) {
        final int count = Math.max(1, swings);
        TweenParam param = new TweenParam() {
            @Override
            public void a(float value) {
                float damping = 1f - value;
                float current = (float) Math.sin(value * count * 2.0 * Math.PI) * angle * damping;
                setRotation(type, current);
                object3d.invalidate();
                if (value >= 1f) {
                    setRotation(type, 0f);
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }
            }
        };
        param.a(Easing.o);
        param.b(delay);
        Tween.a(tweenTarget);
        Tween.a(tweenTarget, duration, param);
    }

    private void setRotation(RotationType type, float degrees) {
        switch (type) {
            case X:
                object3d.rotation().a = degrees;
                break;
            case Y:
                object3d.rotation().b = degrees;
                break;
            default:
                object3d.rotation().c = degrees;
                break;
        }
    }
}
