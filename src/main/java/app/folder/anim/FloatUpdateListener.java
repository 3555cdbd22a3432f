/*
 * Stores each frame's float from the view's own animator in its value field and invalidates the
 * view so that it redraws with the new value.
 */
package app.folder.anim;

import ui.widget.AnimatedView;

import android.animation.ValueAnimator;

/**
 * FloatUpdateListener 每帧 更新 进度 并 重绘。
 */
class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final AnimatedView owner;
	
	FloatUpdateListener(AnimatedView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// This reads owner.animator, not the passed animation, so the listener must be registered
		// on that same animator.
		owner.value = (Float) owner.animator.getAnimatedValue();
		owner.invalidate();
	}
}
