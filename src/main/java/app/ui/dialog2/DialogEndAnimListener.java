/*
 * Animator listener for an AnimatedDialog's closing animation. When the animation ends, it first
 * runs the owner's selectionCallback if one is set. It then posts a DismissRunnable that wraps
 * this listener, so the runnable can reach the owner, the click listener and the button index
 * through this object's fields. The post goes through MainHandler with the owner's originExtra as
 * the delay.
 */
package app.ui.dialog2;

import android.animation.Animator;
import android.content.DialogInterface;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.launcher.utils.MainHandler;

import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class DialogEndAnimListener implements Animator.AnimatorListener {
	final AnimatedDialog owner;
	final DialogInterface.OnClickListener listener;

	final int which;

	DialogEndAnimListener(AnimatedDialog animatedDialog, DialogInterface.OnClickListener onClickListener, int i) {
		this.owner = animatedDialog;
		this.listener = onClickListener;
		this.which = i;
	}

	public void onAnimationStart(Animator animation) {
		try {
			if (I1111IlIlI.IlIll11lI1(214557388L)) {
				throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
			} else if (I11IIlIll1.I1lIIlIl1l(304512725L)) {
				throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void onAnimationEnd(Animator animation) {
		if (this.owner.selectionCallback != null) {
			// The callback runs synchronously, before the dismissal is even posted.
			this.owner.selectionCallback.perform();
		}
		// Dismissal is deferred through MainHandler rather than run inside this callback.
		// originExtra is used as the delay argument.
		MainHandler.postDelayed(0, new DismissRunnable(this), this.owner.originExtra);
		if (lllIlllll1_2.III11I1II1(346167767L)) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void onAnimationCancel(Animator animation) {
		try {
			if (lIIlI1ll1I.lIIllII1l1(8220)) {
				throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void onAnimationRepeat(Animator animation) {
		if (I1I11II1lI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing at runtime and the original throwable propagates
		// unchanged. The return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
