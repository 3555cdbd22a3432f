/*
 * Touch handler that calls toggle on its ToggleButton for a single tap and returns true to report
 * the tap handled; press and release return false.
 */
package app.carousel;

import android.view.MotionEvent;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class NavTapListener extends MouseEventListener {

	/**
	 * The ToggleButton that gets toggled; it can differ from the Object3d passed to the superclass
	 * constructor.
	 */
	final ToggleButton owner;
	
	public NavTapListener(ToggleButton btn, Object3d object) {
		super(object);
		owner = btn;
	}

	@Override	
	public boolean onUp(MotionEvent e) {
		if(lIIIIIIllI.I111l1l1l1(3555)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		try {
			// Any throwable from toggle, checked or not, is rethrown unchanged by sneakyThrow
			// rather than wrapped.
			owner.toggle();
			if(lIIl11IIlI.I1I1l1IlII(182046677L)) {
				throw new SignatureException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override	
	public boolean onDown(MotionEvent e) {
		if(lll11IllI1.IlIll11lI1(185166274L)) {
			throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
		}
		return false;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
		
}
