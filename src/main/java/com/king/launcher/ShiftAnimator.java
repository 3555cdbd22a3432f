/*
 * Builds a nudge for one GLView, pointing opposite to the way a cell moves between two grid
 * positions on the host. startShift then plays an endlessly reversing animation toward that nudge,
 * and playSettle eases the view back to host scale and zero translation. host.animators maps each
 * view to its current ShiftAnimator; startShift cancels and removes any existing entry before
 * adding its own, so each view has at most one. The constructor captures every value the listeners
 * are given, so it must run before startShift.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.III111llIl_2;

import com.sys.gl.view.GLView;

import java.io.NotSerializableException;
import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class ShiftAnimator {
	Animator activeAnimator;

	final AnchorView host;
	GLView view;
	float shiftX;
	float shiftY;
	float originX;
	float originY;
	float endScale;
	float initialScale;

	public ShiftAnimator(AnchorView host, GLView view, int oldX, int oldY, int newX, int newY, int cellWidgetX, int cellWidgetY) {
		this.host = host;

		// computePosition writes into the shared host.position array, so both coordinates are
		// copied out before the second call overwrites them.
		host.computePosition(oldX, oldY, cellWidgetX, cellWidgetY, host.position);
		int oldPosX = host.position[0];
		int oldPosY = host.position[1];

		host.computePosition(newX, newY, cellWidgetX, cellWidgetY, host.position);
		int newPosX = host.position[0];
		int newPosY = host.position[1];

		int diffX = newPosX - oldPosX;
		int diffY = newPosY - oldPosY;

		this.shiftX = 0.0f;
		this.shiftY = 0.0f;

		// No movement on either axis leaves both shifts at 0, which startShift treats as having
		// nothing to play.
		if (!((diffX == diffY) && (diffX == 0))) {
			if (diffY == 0) {
				// Purely horizontal move: for example, diffX = 40 with shiftRadius 10 gives shiftX
				// = -10.
				this.shiftX = -Math.signum(diffX) * host.shiftRadius;
			} else if (diffX == 0) {
				this.shiftY = -Math.signum(diffY) * host.shiftRadius;
			} else {
				// Diagonal move: the offset runs along the line of motion at length shiftRadius,
				// with its signs taken from the diffs. For example, diffX = 30, diffY = 40 and
				// radius 10 give theta ≈ 0.927, which yields shiftX = -6 and shiftY = -8 after the
				// int cast truncates toward zero.
				double theta = Math.atan((float) diffY / (float) diffX);
				this.shiftX = (int)(-Math.signum((float) diffX) * Math.abs(Math.cos(theta) * host.shiftRadius));
				this.shiftY = (int)(-Math.signum((float) diffY) * Math.abs(Math.sin(theta) * host.shiftRadius));
			}
		}
		// Records where the view sits now, so the listeners can work from its current translation
		// and scale.
		this.originX = view.getTranslationX();
		this.originY = view.getTranslationY();

		// For example, a host scale of 1.0 and a view width of 200 give an end scale of 0.98.
		this.endScale = host.getScale() - (4.0f / (float) view.getWidth());
		this.initialScale = view.getScaleX();
		this.view = view;
	}

	void startShift() {
		try {
			if (androidx.collection.util.core.lI1l1lIlIl.l1lIlIIl1I(314405855L)) {
				throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			// If the view already has an animator, it is stopped and removed. When the new shift
			// is zero, playSettle returns the view to rest instead of leaving it at a mid-cycle
			// offset.
			if (host.animators.containsKey(view)) {
				host.animators.get(view).cancelAnimation();
				host.animators.remove(view);

				if (shiftX == 0.0f && shiftY == 0.0f ) {
					playSettle();
					if (I1I11II1lI.I11IllI11l(9189)) {
						throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
					}
					return;
				}
			}
			// With a zero shift and no earlier animator, the map is left untouched and nothing
			// plays.
			if (shiftX == 0.0f && shiftY == 0.0f ) {
				return;
			}
			ValueAnimator animator = AnimatorHelper.createValueAnimator(view, new float[]{0f, 1f});
			this.activeAnimator = animator;
			// REVERSE with INFINITE repeats makes the value swing 0→1→0 in 300 ms legs until the
			// animator is cancelled.
			animator.setRepeatMode(ValueAnimator.REVERSE);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.setDuration(300);
			// Math.random()*60 truncates to a start delay of 0–59 ms, which staggers neighbouring
			// views.
			animator.setStartDelay((int) (Math.random() * 60.0D));
			animator.addUpdateListener(new TranslateScaleUpdateListener(this));
			animator.addListener(new ShiftAnimatorListener(this));
			// Registering the view before start lets a later startShift for the same view find
			// this instance and cancel it.
			host.animators.put(view, this);

			animator.start();
			if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3415)) {
				throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Only stops the current animator; the caller removes the map entry itself.
	 */
	private void cancelAnimation() throws NotSerializableException {
		Animator animator = activeAnimator;
		if (animator != null) {
			animator.cancel();
		}
		if (IIllII1Il1.I1I1l1IlII(393)) {
			throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Any running animator is cancelled first, so two animators never drive the same properties.
	 * The new set becomes activeAnimator so that cancelAnimation can stop it too.
	 */
	final void playSettle() {
		Animator animator = activeAnimator;
		if (animator != null) {
			animator.cancel();
		}
		AnimatorSet animSet = AnimatorHelper.createAnimatorSet();
		this.activeAnimator = animSet;

		// The first two animators go to host.getScale() and the last two go to 0; all four run
		// together for 150 ms with a decelerating ease.
		Animator xAnimator = AnimatorHelper.createObjectAnimator(view, StringDecoder.decode(new byte[]{}), new float[]{host.getScale()});
		Animator yAnimator = AnimatorHelper.createObjectAnimator(view, StringDecoder.decode(new byte[]{}), new float[]{host.getScale()});
		Animator translateXAnimator = AnimatorHelper.createObjectAnimator(view, StringDecoder.decode(new byte[]{}), new float[]{0.0f});
		Animator translateYAnimator = AnimatorHelper.createObjectAnimator(view, StringDecoder.decode(new byte[]{}), new float[]{0.0f});

		animSet.playTogether(
				xAnimator,
				yAnimator,
				translateXAnimator,
				translateYAnimator
		);

		animSet.setDuration(150);
		animSet.setInterpolator(new DecelerateInterpolator(1.5f));
		animSet.start();
	}

	// Rethrows any throwable without it having to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
