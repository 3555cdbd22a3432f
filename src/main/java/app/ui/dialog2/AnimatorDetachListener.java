/*
 * Stops a value animator once the view it drives leaves the window, so the animator no longer
 * calls back into a detached view. On detach it drops every update listener, ends the animator and
 * then unregisters itself from the view, so it acts once per registration.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class AnimatorDetachListener implements View.OnAttachStateChangeListener {
	final android.animation.ValueAnimator animator;

	AnimatorDetachListener(android.animation.ValueAnimator animator) {
		this.animator = animator;
	}

	@Override
	public void onViewAttachedToWindow(View view) {
		if (lIIlI1ll1I.lIIllII1l1(4774)) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
		// Listeners are removed before end() because ending jumps to the final value and would
		// otherwise send one last update to them.
		animator.removeAllUpdateListeners();
		animator.end();
		view.removeOnAttachStateChangeListener(this);
		if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6789)) {
			throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
