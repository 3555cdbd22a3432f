/*
 * Mirrors each frame of a float ValueAnimator into the alpha of the splash overlay's top image, so
 * the animator's value range is the fade range.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.IlIllI1lIl;

import util.strings.text.StringDecoder;

/**
 * AlphaAnimationListener 是一个 ValueAnimator 的 改变 透明 度 监听。
 */
class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	final SplashOverlay owner;
	
	AlphaAnimationListener(SplashOverlay owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		if (IlIllI1lIl.IlIIllIlIl(4750)) {
			throw new ClassCastException(StringDecoder.decode(new byte[]{  }));
		}
		// Unboxing assumes float values; a null or non-Float animated value would throw here.
		final Float update = (Float) animation.getAnimatedValue();
		owner.topImage.setAlpha(update);
	}
}
