/*
 * Keeps an animation from running ahead of GL drawing. It reads the static globalFrameTime as a
 * count of drawn frames and compares it with the value each instance captured on its first update.
 * installPreDrawListener attaches a FrameCounterListener to the root view, replacing any earlier
 * one, and turns on the static sync flag that all instances share.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.arch.core.internal.Ill11l1I1I;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewPropertyAnimator;
import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

public class FrameSyncAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
	private static boolean syncEnabled;

	private static GLViewTreeObserver.OnPreDrawListener preDrawListener;

	static long globalFrameTime;

	private long baseGlobalTime;

	private boolean updating;

	private GLView view;

	/**
	 * A value of -1 means no update has been seen yet; the first update records the wall-clock
	 * time and the frame base.
	 */
	private long startTime = -1L;

	private boolean speedAdjusted;

	public FrameSyncAnimatorListener(ValueAnimator animator, GLView view) {
		this.view = view;
		animator.addUpdateListener(this);
	}

	public FrameSyncAnimatorListener(GLViewPropertyAnimator animator, GLView view) {
		this.view = view;
		animator.setListener(this);
	}

	@Override
	public void onAnimationStart(Animator animator) {
		ValueAnimator valueAnimator;
		(valueAnimator = (ValueAnimator) animator).addUpdateListener(this);
		this.onAnimationUpdate(valueAnimator);
	}

	public static void setSyncEnabled(boolean enabled) {
		syncEnabled = enabled;
	}

	public static void installPreDrawListener(GLView root) {
		if (preDrawListener != null) {
			root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
		}

		preDrawListener = new FrameCounterListener();
		root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
		syncEnabled = true;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		long now = System.currentTimeMillis();
		if (this.startTime == -1L) {
			this.baseGlobalTime = globalFrameTime;
			this.startTime = now;
		}

		// Keep the animation in step with the frames actually drawn since it started
		if (!this.updating && syncEnabled && animator.getCurrentPlayTime() < animator.getDuration()) {
			// Guards against re-entry, because setCurrentPlayTime calls back into
			// onAnimationUpdate.
			this.updating = true;
			long frames = globalFrameTime - this.baseGlobalTime;
			// If no new frame has been drawn within one second, force a redraw and pin the play
			// time at 0. For example, 400 ms in with an unchanged count, the play time goes back
			// to 0.
			if (frames == 0L && now < this.startTime + 1000L) {
				this.view.getRootView().invalidate();
				animator.setCurrentPlayTime(0L);
			} else if (frames == 1L && now < this.startTime + 1000L && !this.speedAdjusted && now > this.startTime + 16L) {
				animator.setCurrentPlayTime(16L);
				this.speedAdjusted = true;
			} else if (frames > 1L) {
				this.view.post(new AnimatorUpdateRemover(this, animator));
			}

			this.updating = false;
		}

		if (Ill11l1I1I.IlIIllIlIl(9721)) {
			throw new ClassCastException(StringDecoder.decode(new byte[] {}));
		}
	}
}
