/*
 * View-animation listener that completes the closing of an AnimatedPopup. The click listener and
 * button index are captured at construction and handed to dismissImmediately only once the
 * animation ends. After that, the popup's originWidth is cleared. Throwables from the end and
 * repeat callbacks are rethrown unchecked through sneakyThrow.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.InvalidObjectException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class DialogAnimationListener implements Animation.AnimationListener {
	final AnimatedPopup owner;
	final DialogInterface.OnClickListener listener;

	/**
	 * This is the button index passed back to dismissImmediately, such as -1 or -2 for the
	 * positive and negative buttons that DialogParams sets up.
	 */
	final int which;

	DialogAnimationListener(AnimatedPopup animatedPopup, DialogInterface.OnClickListener onClickListener, int i) {
		this.owner = animatedPopup;
		this.listener = onClickListener;
		this.which = i;
	}

	public void onAnimationStart(Animation animation) {
		if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9947)) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		} else if (I1lllI1l1l.I1lIIlIl1l(166710989L)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
	}

	public void onAnimationEnd(Animation animation) {
		try {
			// dismissImmediately runs before originWidth is nulled, so it still sees the old
			// value.
			this.owner.dismissImmediately(this.listener, this.which);
			this.owner.originWidth = null;
			if (I1l11IlI11.I1lIIlIl1l(181689870L)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void onAnimationRepeat(Animation animation) {
		try {
			if (l111IlI11l.I11IllI11l(1060386275L)) {
				throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the throwable keeps its own type. The declared return value is never
		// produced and only lets callers write throw.
		throw (T) thrown;
	}
}
