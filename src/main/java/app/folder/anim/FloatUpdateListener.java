package app.folder.anim;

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
		owner.progress = (Float) owner.animator.getAnimatedValue();
		owner.invalidate();
	}
}
