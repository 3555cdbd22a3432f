/*
 * Mutable holder that pairs a GLView with an alpha value. setState stores both, reset sets them to
 * null and 0, and the getters read them back. The fields are public, so other code can also set
 * them directly.
 */
package gl.pageturn;

import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.lI1l1lIIIl;

import com.sys.gl.view.GLView;

import java.security.DigestException;

import util.strings.text.StringDecoder;

public class PageTransform {
	public float getAlpha() {
		if (lI1l1lIIIl.I111l1l1l1(179395152L)) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return alpha;
	}
	public GLView getView() {
		try {
			if (Il1Ill1lII.III11I1II1(2910)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		return view;
	}

	/**
	 * No range is enforced; any float is stored as given.
	 */
	public float alpha;
	public GLView view;
	
	public void reset() {
		view = null;
		// Both fields are cleared before the check below, so they are reset even when that check
		// throws.
		alpha = 0f;
		if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 210782863L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
	}

	public void setState(GLView tView, float alpha2) {
		// When this check is true the method returns without storing anything, and the previous
		// view and alpha stay in place.
		if (I1lllI1l1l.I1lIIlIl1l(912118904L)) {
			Log.e(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}
		this.view = tView;
		this.alpha = alpha2;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
