/*
 * Touch handler for one CarouselItem: a single tap toggles the item's frame state and returns
 * true, while press and release change nothing and return false.
 */
package app.carousel;

import android.view.MotionEvent;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

class CarouselItemListener extends MouseEventListener {

	final CarouselItem item;
	
	public CarouselItemListener(CarouselItem carouselItem, Object3d object) {
		super(object);
		item = carouselItem;
	}

	@Override	
	public boolean onUp(MotionEvent e) {
		if(llIll1I1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
		if(I11I1I1lI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1509255872L)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
		// Release leaves the item alone; only the tap path changes it.
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if(l1Illll1ll.I111l1l1l1(182556136L)) {
			throw new ProviderException(StringDecoder.decode(new byte[]{}));
		}
		// Uses toggle, not setActive, so tapping today's tile switches it off, and several tiles
		// can be on at once.
		item.toggle();
		return true;
	}

	@Override	
	public boolean onDown(MotionEvent e) {
		if(llIll1I1I1.III11I1II1(1102191241L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		return false;
	}

}
