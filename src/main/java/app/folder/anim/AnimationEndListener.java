/*
 * Relays the end of an animator to the target held by an AnimationHost, and notifies it only when
 * that target has a listener set. Any throwable raised in the handler is rethrown unchanged
 * through sneakyThrow, so checked exceptions can leave a callback that cannot declare them.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.loader.content.drawable.I1l1IIl111;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

/**
 * AnimationEndListener 动画 结束后 通知 目标。
 */
class AnimationEndListener extends AnimatorListenerAdapter {
	/**
	 * This class never assigns it, so it must be set before the animator ends or the end handler
	 * fails with NullPointerException.
	 */
	AnimationHost owner;

	@Override
	public void onAnimationEnd(Animator animation) {
		try {
			super.onAnimationEnd(animation);
			if (owner.target.listener != null) {
				owner.target.notifyEnd();
			}
			if (I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[]{  }),
					StringDecoder.decode(new byte[]{  }))) {
				throw new CertificateException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
