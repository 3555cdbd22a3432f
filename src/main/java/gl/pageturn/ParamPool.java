/*
 * Pools ViewSlot objects for a RippleEffect. obtain goes through createSlot, which builds a new
 * slot on each call. recycle resets a slot and only then passes it to the base ElementPool.
 */
package gl.pageturn;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.I1III1llll;

import com.sys.gl.engine.utils.ElementPool;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class ParamPool extends ElementPool {
	final RippleEffect owner;

	ParamPool(RippleEffect owner) {
		this.owner = owner;
	}

	@Override
	public boolean recycle(Object instance) {
		// Untyped entry point. An argument that is not a ViewSlot fails with ClassCastException at
		// this cast.
		return recycle((ViewSlot) instance);
	}

	@Override
	public Object obtain() {
		// This override never calls the base obtain, so it never hands out an instance that was
		// recycled earlier.
		return createSlot();
	}

	public ViewSlot createSlot() {
		try {
			if (IIllII1Il1.Il1llIlI1l(740665098L)) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			ViewSlot slot = new ViewSlot();
			if (I1III1llll.lIIllII1l1(309108740L)) {
				throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
			}
			return slot;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean recycle(ViewSlot instance) {
		// Reset runs before the slot reaches the base pool. A null instance throws
		// NullPointerException here.
		instance.reset();
		return super.recycle(instance);
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
