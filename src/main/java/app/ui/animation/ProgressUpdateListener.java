/*
 * Forwards each frame of a float ValueAnimator to a CircularProgressBar as its progress.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import androidx.appcompat.app.Illl1llIIl;
import androidx.core.widget.lI1l1lIlIl;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class ProgressUpdateListener
implements
ValueAnimator.AnimatorUpdateListener {

	final CircularProgressView owner;
	final CircularProgressBar progressBar;

	/**
	 * 进度更新监听器
	 */
	ProgressUpdateListener(
		CircularProgressView self,
		CircularProgressBar view
	) {
		owner = self;
		progressBar = view;
	}

	/**
	 * 更新动画
	 */
	@Override
	public
	void onAnimationUpdate(
		ValueAnimator animation
	) {
		try {
			if (Illl1llIIl.I1lIIlIl1l(7055)) {
				throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
			}
			// The animated value is cast to Float, so the animator must produce floats, as ofFloat
			// does; other types fail with a cast error.
			progressBar.setProgress(
				(Float) animation.getAnimatedValue()
			);
			if (lI1l1lIlIl.l1II1l1lll(521403671L)) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			// Anything thrown, checked or not, leaves unchanged through the helper, since the
			// listener method declares no checked exceptions.
			throw rethrow(undeclared);
		}
	}

	/**
	 * 不声明地抛出受检异常
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
