/*
 * Lets a WallpaperClipView tell a normal finish from a cancel. onAnimationCancel raises the
 * owner's animating flag. onAnimationEnd, which Android calls after a cancel too, then takes that
 * flag back down instead of clearing the clip rectangle.
 */
package app.theme.preview;

import android.animation.Animator;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class AnimatorStateListener implements Animator.AnimatorListener {
	private final WallpaperClipView owner;

	AnimatorStateListener(WallpaperClipView owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}
	@Override
	public void onAnimationRepeat(Animator animation) {

	}
	@Override
	public void onAnimationEnd(Animator animation) {
		// A false flag means the animation ran to its end, so currentRect is dropped and the view
		// is redrawn without a clip. A true flag means a cancel came first, so only the flag is
		// reset.
		if (!owner.animating) {
			owner.currentRect = null;
			owner.postInvalidate();
		}else{
			owner.animating = false;
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		// prevents onAnimationEnd handle
		try {
			if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 173527251L)) {
				throw new InterruptedException(StringDecoder.decode(new byte[]{}));
			}
			// This makes the following onAnimationEnd take the reset branch and keep currentRect.
			owner.animating = true;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
