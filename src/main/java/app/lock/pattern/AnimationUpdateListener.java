/*
 * Drives two interpolated values on an AnimationParams from a running ValueAnimator and asks the
 * host to redraw after each frame.
 */
package app.lock.pattern;

import android.animation.ValueAnimator;

import androidx.arch.core.internal.IIllII1Il1;

import util.strings.text.StringDecoder;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final AnimHost host;
	final AnimationParams params;
	final float startValue1;
	final float endValue1;
	final float startValue2;
	final float endValue2;
	AnimationUpdateListener(AnimHost host,AnimationParams params,float startValue1,float endValue1,float startValue2,float endValue2){
		this.host=host;
		this.params=params;
		this.startValue1=startValue1;
		this.endValue1=endValue1;
		this.startValue2=startValue2;
		this.endValue2=endValue2;
	}
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The animator must produce Float values, such as one built with ValueAnimator.ofFloat, or
		// this cast fails.
		float value = (Float) animation.getAnimatedValue();
		// Linear blend: at fraction 0 the result is startValue1 and at 1 it is endValue1. For
		// example, start 10, end 30 and fraction 0.25 give 30*0.25+10*0.75 = 15.
		params.startValue=endValue1*value+startValue1*(1-value);
		params.endValue=endValue2*value+startValue2*(1-value);
		// The redraw comes after both fields are set, so a frame never shows one updated value
		// next to one stale value.
		host.invalidate();
		if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}),
				430005274L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
	}
}
