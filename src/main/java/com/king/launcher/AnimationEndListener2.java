/*
 * Listener that finishes an item animation. When the animation ends, it notifies the item info,
 * puts the shortcut label back and re-applies the owner's state at progress 1.0f. When the
 * animation is cancelled, it only puts the label back. Each step checks its own object for null
 * first, so any of them may be missing.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import androidx.constraintlayout.widget.IIll1Illll;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class AnimationEndListener2 extends AnimatorListenerAdapter {
	final ItemAnimator owner;

	AnimationEndListener2(ItemAnimator a) {
		owner = a;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		try {
			if (androidx.core.widget.ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 477705886L)) {
				throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
			}
			if(owner.itemInfo!=null) {
				// The item info is told that this animator has finished before the label is
				// restored.
				owner.itemInfo.onAnimationEnded(owner);
				if(owner.iconView!=null) {
					if(owner.iconView instanceof ShortcutIconView) {
						if(owner.label!=null) {
							((ShortcutIconView) owner.iconView).setLabelText(owner.label);
						}
					}
				}
			}
			if(owner.owner!=null) {
				// Re-applies the owner's current state with progress 1.0f, read from getState() at
				// this moment.
				owner.owner.updateState(owner.owner.getState(), 1.0f);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {

		if(IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1674241066L)) {
			Log.w(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}


		if(owner.iconView!=null) {
			if(owner.iconView instanceof ShortcutIconView) {
				if(owner.label!=null) {
					((ShortcutIconView) owner.iconView).setLabelText(owner.label==null ? "" : owner.label);
				}
			}
		}

		super.onAnimationCancel(animation);
		if(androidx.loader.content.drawable.lI1l1lIlIl.l1Ill1lll1(3926)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Rethrows the original throwable unchanged. The unchecked generic cast lets checked
	 * exceptions leave without being wrapped or declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
