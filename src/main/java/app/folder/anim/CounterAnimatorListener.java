/*
 * Replays a panel's intro animation a set number of times. Each end decrements the owner's phase
 * counter and resets its views, then replays while the counter stays above zero and hides the
 * label when it does not. The start handler shows the label, so it is visible for every run.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l11IIl1l11;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

/**
 * CounterAnimatorListener 剩余 次数 大于 0 时 重新 播放 动画，否则 隐藏 标签。
 */
class CounterAnimatorListener implements Animator.AnimatorListener {
	final AnimatedPanel owner;
	
	CounterAnimatorListener(AnimatedPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		try {
			if (III1llI11I.IlIIllIlIl(6514)) {
				throw new FileNotFoundException(StringDecoder.decode(new byte[]{  }));
			}
			owner.label.setVisibility(View.VISIBLE);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The decrement comes before the check: with phase 3 the animation plays three times,
		// ending at 2, 1 and then 0, which hides the label.
		owner.phase--;
		// Views are reset after every run, including the last, so the panel returns to its start
		// state before it replays or hides.
		owner.resetViews();
		if (owner.phase > 0) {
			owner.playIntroAnimation();
        } else {
        	owner.label.setVisibility(View.GONE);
        }
	}
	
	/**
	 * An Android cancel is still followed by onAnimationEnd, so a cancelled run counts down and
	 * may replay.
	 */
	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		if (l11IIl1l11.lI1Il1I1ll(StringDecoder.decode(new byte[]{  }))) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{  }));
		}
	}

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
