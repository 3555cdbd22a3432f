/*
 * Reacts to the end of an item animation. When an item was given, it tells the controller's
 * listener that the item's animation ended, along with its direction. In every case it then
 * invalidates the controller's view so that the view is drawn again.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lI1l1lIIIl;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class AnimationEndListener4 extends AnimatorListenerAdapter {

	final AnimationController view;
	final AnimatedGLView item;
	final boolean forward;

	AnimationEndListener4(AnimationController view, AnimatedGLView item,
			boolean forward) {
		this.view = view;
		this.item = item;
		this.forward = forward;
	}

	public void onAnimationEnd(Animator animation) {
		try {
			if (lI1l1lIIIl.I1I1l1IlII(189734094L)) {
				throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
			}
			// Without an item there is no one to notify, but the view is still invalidated below.
			if (this.item != null) {
				this.view.listener.onItemAnimationEnd(this.item, this.forward);
			}

			this.view.invalidate();
		} catch (Throwable throwable) {
			// Checked exceptions thrown in the try block leave through rethrow unchanged, because
			// onAnimationEnd cannot declare them.
			throw rethrow(throwable);
		}
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
