/*
 * Tween parameter that turns tween progress into a ripple radius for its owning RippleRectangle,
 * passing its fixed start and end values along unchanged. runOnEngine wraps this parameter in a
 * ChainRunnable and queues it on the CEngine event queue.
 */
package com.king.launcher;

import androidx.arch.core.internal.IIllII1Il1;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

class FloatTweenParam extends TweenParam {
	final float endValue;
	final float startValue;

	final RippleRectangle owner;

	FloatTweenParam(RippleRectangle owner, float start, float end) {
		this.owner = owner;
		this.startValue = start;
		this.endValue = end;
	}

	@Override
	public void applyValue(float progress) {
		// Progress is scaled by the owner's maxRadius, so progress 0.5 with a maxRadius of 200
		// applies a radius of 100.
		this.owner.applyRipple(progress * this.owner.maxRadius, this.startValue, this.endValue);
	}

	@Override
	public void runOnEngine() {
		try {
			CEngine.getInstance().queueEvent(new ChainRunnable(this));
			if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 190000172L)) {
				throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
