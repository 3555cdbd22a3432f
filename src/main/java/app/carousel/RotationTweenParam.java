/*
 * Tween callback for a CarouselItem spin: a(float) ignores its value and invalidates the whole
 * item each time it is called, while a() does no work on the item.
 */
package app.carousel;

import com.sys.gl.engine.c3dengine.tween.TweenParam;

import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class RotationTweenParam extends TweenParam {

	/**
	 * The container that gets invalidated, rather than the frame or icon being tweened.
	 */
	final CarouselItem item;
	
	RotationTweenParam(CarouselItem carouselItem) {
		super();
		item = carouselItem;
	}
				
	@Override
	public void a(float value) {
		item.invalidate();	
	}
				
	@Override
	public void a() {
		try {
			if(l111lI1l1I.IlIIllIlIl(3074)) {
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
			}
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
