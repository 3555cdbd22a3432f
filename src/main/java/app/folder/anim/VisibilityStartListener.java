/*
 * Shows the splash overlay's top image when an animation starts, and skips that step if the image
 * is null. End, cancel and repeat leave the views untouched. A throwable in the repeat handler
 * passes on unchanged through sneakyThrow.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.app.lll11IllI1;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

/**
 * VisibilityStartListener 动画 开始 时 显示 顶部 图片。
 */
class VisibilityStartListener implements Animator.AnimatorListener {
	final SplashOverlay owner;
	
	VisibilityStartListener(SplashOverlay owner) {
		this.owner = owner;
	}

	@Override public void onAnimationRepeat(Animator animation) {
		try {
			if (lll11IllI1.Il1Il1lII1(StringDecoder.decode(new byte[]{  }), 203877949L)) {
				throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Nothing here hides the image again, so it stays visible after end or cancel.
	 */
	@Override public void onAnimationEnd(Animator animation) {
	}
	
	@Override public void onAnimationCancel(Animator animation) {
	}
	
	@Override public void onAnimationStart(Animator animation) {
		// The null check lets the animator start before the top image exists without failing.
		if (owner.topImage != null) {
			owner.topImage.setVisibility(View.VISIBLE);
		}
	}

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast rethrows the original throwable without declaring or wrapping it.
		throw (T) thrown;
	}
}
