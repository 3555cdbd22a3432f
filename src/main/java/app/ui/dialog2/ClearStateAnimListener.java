/*
 * Animator listener owned by a WebProgressView that sets the owner's loadingAnimator field to null
 * when the animation ends. The start, cancel and repeat callbacks change nothing on the view. Any
 * Throwable raised in those callbacks is passed through sneakyThrow, so it leaves the callback
 * unchecked and unwrapped.
 */
package app.ui.dialog2;

import android.animation.Animator;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lII11l1Il1;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.security.KeyStoreException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class ClearStateAnimListener implements Animator.AnimatorListener {
	final WebProgressView owner;

	ClearStateAnimListener(WebProgressView webProgressView) {
		this.owner = webProgressView;
	}

	public void onAnimationStart(Animator animator) {
		try {
			if (l111lI1l1I.IlIIllIlIl(4681)) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void onAnimationEnd(Animator animator) {
		// Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
		// also clears the field here.
		this.owner.loadingAnimator = null;
	}

	public void onAnimationCancel(Animator animator) {
		try {
			if (lIIIlll1l1.IlIIllIlIl(215449737L)) {
				throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
			} else if (lII11l1Il1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 354386640L)) {
				throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void onAnimationRepeat(Animator animator) {
		try {
			if (l111lI1l1I.I1lIIlIl1l(332760552L)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			} else if (lll11IllI1.III11I1II1(193146354L)) {
				throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at runtime, so the cast does nothing and the original object is thrown with
		// its own type. The RuntimeException return type is never produced; it only lets callers
		// write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
