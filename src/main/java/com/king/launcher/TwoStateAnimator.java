/*
 * Animates a float on a GLView between a start value and an end value. expand runs toward the end
 * value and collapse toward the start value. Every request after the first starts from the current
 * animated value, so reversing mid-flight carries on from where the value is. The state field
 * records the requested direction, and an end listener is attached in the constructor.
 */
package com.king.launcher;

import android.animation.ValueAnimator;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.view.GLView;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class TwoStateAnimator {
    private ValueAnimator animator;

    /**
     * True until the first animateTo; until then the start value is used instead of reading the
     * animator's animated value.
     */
    private boolean firstRun = true;
    private long duration;
    private float startValue;
    private float endValue;
    private Object tag = null;

    /**
     * 0 after stop, 1 after expand, 2 after collapse.
     */
    int state = 0;

    public TwoStateAnimator(GLView view, long j, float f, float f2) {
        this.animator = AnimatorHelper.createValueAnimator(view, new float[]{f, f2}).setDuration(j);
        this.duration = j;
        this.startValue = f;
        this.endValue = f2;
        this.animator.addListener(new AnimationEndListener5(this));
    }

    private void animateTo(int i) {
        // Read before stop() cancels the animator, because the new duration is derived from it.
        long currentPlayTime = this.animator.getCurrentPlayTime();
        float f = i == 1 ? this.endValue : this.startValue;
        float f2 = this.firstRun ? this.startValue : ((Float) this.animator.getAnimatedValue()).floatValue();
        // stop() resets state to 0, so the requested state is assigned only after it.
        stop();
        this.state = i;
        long j = this.duration;
        // Uses what remains of the full duration. Example: a duration of 300 with 120 ms played
        // gives 180. The result is clamped to [0, duration], so a play time past the duration
        // gives 0.
        this.animator.setDuration(Math.max(0L, Math.min(j - currentPlayTime, j)));
        this.animator.setFloatValues(new float[]{f2, f});
        this.animator.start();
        this.firstRun = false;
    }

    public void stop() {
        this.animator.cancel();
        this.state = 0;
        if (III111I111.I11IllI11l(2556)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void expand() {
        animateTo(1);
    }

    public void collapse() {
        if (lIIIlll1l1.IlIll11lI1(257726309L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        animateTo(2);
        if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 261631254L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTag(Object obj) {
        this.tag = obj;
    }

    public Object getTag() {
        Object tag = this.tag;
        if (Illl1llIIl.I1lIIlIl1l(4602)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            tag = null;
        }
        return tag;
    }

    public ValueAnimator getAnimator() {
        if (Illl1llIIl.I1lIIlIl1l(6613)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        ValueAnimator animator = this.animator;
        if (I11I1I1lI1.I111l1l1l1(177389626L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return animator;
    }
}
