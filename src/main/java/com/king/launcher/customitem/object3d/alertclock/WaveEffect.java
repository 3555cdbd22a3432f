/*
 * Moves an Object3d along a wave-shaped path around a base position, driven by a tween on a
 * private ValueTweenTarget. setPosition fixes the base and places the object there, and
 * animateWave then offsets it on each tick from that base. A phase value kept between runs makes
 * every run end on a whole number, where both sine offsets are zero, so the object comes back to
 * its base. The sign field flips the direction of both offsets.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.c3dengine.tween.target.ValueTweenTarget;

import java.net.NoRouteToHostException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public class WaveEffect {
    /**
     * The object is the one moved; each tick writes its position and calls invalidate.
     */
    private Object3d object3d;

    /**
     * Base coordinates that each tick adds its offsets to; they are set only through setPosition.
     */
    private float baseX = 0;
    private float baseY = 0;

    private ValueTweenTarget tweenTarget = new ValueTweenTarget();
    /**
     * Wave progress kept across runs, so a run that is cut short carries on from where it stopped.
     */
    private float phase = 0;
    /**
     * Multiplies both sine offsets, so -1 mirrors the path.
     */
    float sign = 1;  // 1 or -1

    public WaveEffect(Object3d object) {
        this.object3d = object;
        AlertWidgetTween.register(tweenTarget);
    }

    public void setSign(boolean upDown) {
        sign = upDown ? -1f:1f;
    }

    public void setPosition(float px, float py) {
        if (I1III1llll.I1lIIlIl1l(7968)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // Sets the base and the live position together, so the first tick starts with no jump.
        object3d.position().a = this.baseX = px;
        object3d.position().b = this.baseY = py;
    }

    public void startWave() {
        if (I1lllI1l1l.I1lIIlIl1l(530033584L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // One run of 3000 with no delay, raw amplitudes 25 for x and 5 for y.
        animateWave(0, 3000, 25f, 5f);
    }

    public void animateWave(int delay, int duration, float amplitudeX, float amplitudeY) {
        try {
            // The target is the next whole phase above the current one. From phase 0 it is 1 and
            // the span is 1. From 0.4 it is ceil(1.4) = 2 and the span is 1.6, so the run still
            // ends on a whole number.
            float steps = (float) Math.ceil(this.phase + 1);
            TweenParam param = new TweenParam() {
                // These values are read once, when the run starts, so later changes to phase do
                // not change this run's span.
                float span = steps - WaveEffect.this.phase;
                float startPhase = WaveEffect.this.phase;
                float amplitudeYValue = CanvasInfo.b(amplitudeY);
                float amplitudeXValue = CanvasInfo.b(amplitudeX);

                @Override
                public void a(float value) {
                    WaveEffect.this.phase = startPhase + value * span;

                    // Two full y cycles for each unit of phase, against one x cycle below, so the
                    // path is a figure-eight. At phase 0.125, y is at its peak while x is at
                    // sin(π/4) ≈ 0.71 of its amplitude.
                    float offsetY = (float) Math.sin(WaveEffect.this.phase * 2.0 * 2 * Math.PI) * sign;
                    float y = baseY + offsetY * amplitudeYValue;

                    float offsetX = (float) Math.sin(WaveEffect.this.phase * 2.0 * 1 * Math.PI) * sign;
                    float x = baseX + offsetX * amplitudeXValue;

                    object3d.position().b = y;
                    object3d.position().a = x;
                    object3d.invalidate();
                    if (IlIIll1II1.I1I1l1IlII(281763174L)) {
                        throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                    }
                }
            };
            param.a(Easing.o);
            param.b(delay);

            // The single-argument Tween.a call on the shared target comes before the new tween
            // starts on that same target.
            Tween.a(tweenTarget);
            Tween.a(tweenTarget, duration, param);
            if (l1II111l1I.lIIllII1l1(628138945L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
