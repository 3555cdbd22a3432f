/*
 * Animator listener for an AnimatingState that coordinates through the owner's shared running and
 * queued flags. When an animation ends, it either posts a RequestFactory wrapping this listener to
 * MainHandler or only clears the queued flag. Throwables from the end callback are rethrown
 * unchecked.
 */
package app.ui.dialog2;

import android.animation.Animator;
import android.util.Log;

import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIIllIlll;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class TouchAnimatorListener implements Animator.AnimatorListener {
	final AnimatingState owner;

	TouchAnimatorListener(AnimatingState animatingState) {
		this.owner = animatingState;
	}

	public void onAnimationStart(Animator animation) {
		if (lIIIllIlll.IlIIllIlIl(9693)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		} else if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void onAnimationEnd(Animator animation) {
		try {
			if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			} else if (this.owner.running || this.owner.queued) {
				this.owner.queued = false;
			} else {
				this.owner.queued = true;
				MainHandler.post(0, new RequestFactory(this));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void onAnimationCancel(Animator animation) {
		if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 174559128L)) {
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Repeats need no handling here.
	 */
	public void onAnimationRepeat(Animator animation) {
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the original throwable propagates with its own type. The return value is
		// never produced.
		throw (T) thrown;
	}
}
