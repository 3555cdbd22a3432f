/*
 * Moves an Object3d around an ellipse in the x/z plane by driving a ValueTweenTarget registered
 * with AlertWidgetTween, so the motion advances only when AlertWidgetTween.update runs. setCenter
 * places the object and records the center. orbit then starts a linear tween whose per-frame
 * callback turns progress into an angle measured in turns and writes the resulting position.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.lII1I1I1ll_2;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.c3dengine.tween.target.ValueTweenTarget;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class CircleEffect {
    
    private float centerX = 0f;
    private float centerY = 0f;
    private ValueTweenTarget tweenTarget = new ValueTweenTarget();
    private Object3d target;
    private float angle = 0f;
    /**
     * Package-visible and read on every tween frame, so a change takes effect on the next frame of
     * a running orbit.
     */
    float radius = 1f;
    
    public CircleEffect(Object3d target) {
        this.target = target;
        // Registration needs AlertWidgetTween.reset to have run already; otherwise the targets
        // list is null.
        AlertWidgetTween.register(tweenTarget);
    }
    
    public void setCenter(float x, float y) {
        // The y argument is written to z, because the orbit runs in the x/z plane.
        target.position().x = centerX = x;
        target.position().z = centerY = y;
    }
    
    public void orbit(int angleCount, int sec, float scaleY, float scaleX) throws CertPathValidatorException, CertificateExpiredException {
        if (IIllII1Il1.lIIllII1l1(181334459L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // run up to the next whole turn
        final float nextAngle = (float)Math.ceil(angle + 1f);
        // angleSpan and startAngle are fixed when the param is built, so the target angle is
        // always nextAngle when elapsed reaches 1. For example, angle 0.25 gives nextAngle
        // ceil(1.25) = 2 and a span of 1.75 turns; angle 0 gives a span of exactly 1.
        TweenParam tp = new TweenParam() {
            
            float angleSpan = nextAngle - angle;
            float startAngle = angle;
            float xScale = CanvasInfo.scale(scaleX);
            float yScale = CanvasInfo.scale(scaleY);
            
            @Override
            public void onUpdate(float elapsed) {
                angle = startAngle + elapsed * angleSpan;
                // The angle is in turns, hence the 2π factor. scaleX feeds the z (cos) term and
                // scaleY feeds the x (sin) term.
                float posZ = centerY + (float)Math.cos(angle * 2f * Math.PI) * radius * xScale;
                float posX = centerX + (float)Math.sin(angle * 2f * Math.PI) * radius * yScale;
                target.position().z = posZ;
                target.position().x = posX;
                target.invalidate();
            }
        };
        tp.setEasing(Easing.LINEAR);
        tp.setRepeatCount(angleCount);
        // Stopping first keeps a running orbit from competing with the new one on the same target.
        Tween.stop(tweenTarget);
        Tween.start(tweenTarget, sec, tp);
        if (lII1I1I1ll_2.IlIIllIlIl(7932)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }
}
