/*
 * Moves an Object3d sideways along a sine path and shrinks it during the move, using a tween on a
 * private ValueTweenTarget. setOffset gives the base x and the resting scale. animateWave runs one
 * pass that ends on a whole phase, so x returns to its base, and the scale dips and comes back.
 * reset puts back the base x and the resting scale but keeps the phase.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.lI1l1lIlIl;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.c3dengine.tween.target.ValueTweenTarget;

import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class WaveEffectXZ {

    private Object3d object3d;

    private float baseX = 0;
    /**
     * The resting scale; each tick subtracts the dip from it.
     */
    private float scale = 1f;

    private ValueTweenTarget tweenTarget = new ValueTweenTarget();
    private float phase = 0;
    float sign = 1;

    public WaveEffectXZ(Object3d object) {
        this.object3d = object;
        AlertWidgetTween.register(tweenTarget);
    }

    public void setOffset(float px, float scale) {
        try {
            if (lI1l1lIlIl.I1IIIIlIII(798776236L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            object3d.position().a = this.baseX = px;
            // The new scale is only stored here; it reaches the object on the next tick or on
            // reset.
            this.scale = scale;
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l11lI1l111(8668)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void animateWave(int delay, int duration, float amplitudeX, float amplitudeY) {
        // Same whole-number phase target as in WaveEffect: from phase 0.4 the run covers 1.6 and
        // ends at 2.
        float steps = (float) Math.ceil(this.phase + 1);
        TweenParam param = new TweenParam() {
            float span = steps - WaveEffectXZ.this.phase;
            float startPhase = WaveEffectXZ.this.phase;
            float amplitudeXValue = CanvasInfo.b(amplitudeX);

            @Override
            public void a(float value) {
                try {
                    if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2929)) {
                        throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                    }
                    WaveEffectXZ.this.phase = startPhase + span * value;

                    // This uses the tween value, not the phase, so the dip is sin(π·value): 0 at
                    // both ends and 1 at the middle. amplitudeY is taken as a raw scale amount,
                    // without CanvasInfo.b.
                    float mul = (float) Math.sin(value * 1.0 * Math.PI);
                    float s = scale - mul * amplitudeY;

                    // The negated sine makes two full cycles for each unit of phase, and the run
                    // ends where the offset is zero.
                    float offsetY = -(float) Math.sin(phase * 2.0 * 2 * Math.PI);
                    float x = baseX + offsetY * amplitudeXValue;

                    object3d.scale().a(s, s, s);
                    // The x written is divided by the current scale. For example, x = 10 with s =
                    // 0.8 gives 12.5.
                    object3d.position().a = x / s;
                    object3d.invalidate();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
        param.a(Easing.o);
        param.b(delay);

        Tween.a(tweenTarget);
        Tween.a(tweenTarget, duration, param);
    }

    public void reset() {
        // Unlike animateWave, this leaves phase as it is, so the next run goes on to the next
        // whole number.
        Tween.a(tweenTarget);
        object3d.position().a = this.baseX;
        object3d.scale().a(scale, scale, scale);
        if (time.temporal.internal.lI1l1lIlIl.I1lIIllI1I(183794386L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
