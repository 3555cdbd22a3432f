/*
 * Touch handler for a NavButton that turns each gesture stage into a task handed to CEngine.l().c.
 * A press submits the focus redraw and a release submits a ShaderCallTask. A single tap submits a
 * ShaderRunTask only when the button has a callback.
 */
package app.carousel;

import android.view.MotionEvent;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class ButtonTouchListener extends MouseEventListener {

	final NavButton button;

	public ButtonTouchListener(NavButton b, Object3d owner) {
		super(owner);
		button = b;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returns true so the press counts as handled; the layout change happens inside
		// ButtonRedrawTask, not here.
		CEngine.l().c(new ButtonRedrawTask(this));
		return true;
	}

	@Override
	public boolean onUp(MotionEvent e) {
		try {
			if(I1lllI1l1l.I1lIIlIl1l(188293949L)) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
			}
			CEngine.l().c(new ShaderCallTask(this));
			if(l1Illll1ll.III11I1II1(1658476085L)) {
				throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// A button with no callback gets no task on tap, and the method returns false either way.
		if(button.callback != null) {
			CEngine.l().c(new ShaderRunTask(this));
		}
		return false;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
