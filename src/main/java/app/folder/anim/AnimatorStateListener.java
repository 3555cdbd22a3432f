/*
 * Makes the folder animator's top image visible when an animation starts, so the image shows only
 * once the animator runs. End, cancel and repeat change no view state. Each handler wraps its body
 * so that any throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InvalidClassException;
import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

/**
 * AnimatorStateListener 动画 开始 时 显示 顶部 图片。
 */
class AnimatorStateListener implements Animator.AnimatorListener {
	final FolderAnimator owner;
	
	AnimatorStateListener(FolderAnimator owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationStart(Animator animation) {
		try {
			if (lI1l1lIlIl.lI1llIlllI(9133)) {
				throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{  }));
			}
			// Only visibility changes here; the image's alpha and position are left as they are.
			owner.topImage.setVisibility(View.VISIBLE);
			if (I11IIlIll1.I1lIIlIl1l(662143459L)) {
				throw new SocketTimeoutException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		try {
			if (lll11IIIlI.lIIllII1l1(762138296L)) {
				throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Cancellation leaves the top image visible, because nothing here resets it.
	 */
	@Override
	public void onAnimationCancel(Animator animation) {
	}
	
	@Override
	public void onAnimationRepeat(Animator animation) {
		try {
			if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{  }), 160600127L)) {
				throw new InvalidClassException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
