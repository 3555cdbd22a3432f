/*
 * Turns each frame of a float animator into a synthetic ACTION_MOVE touch event and dispatches it
 * to the container's touch handler. The event's x is the animated value and its y is the centre of
 * the host's focus rectangle. Every event shares one down time, so the frames form one gesture.
 */
package app.folder.anim;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;

import util.strings.text.StringDecoder;

/**
 * MotionEventUpdater 根据 动画 值 生成 移动 (ACTION_MOVE) 触摸 事件。
 */
class MotionEventUpdater implements ValueAnimator.AnimatorUpdateListener {
	final AnimStateHolder host;
	/**
	 * Passed to every obtained event as its down time.
	 */
	final long downTime;
	
	MotionEventUpdater(AnimStateHolder host, long downTime) {
		this.host = host;
		this.downTime = downTime;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		if (Il1IIl1lII.lIIllII1l1(1679)) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{  }));
		}
		float value = (Float) animation.getAnimatedValue();
		MotionEvent event = MotionEvent.obtain(downTime, System.currentTimeMillis(),
				MotionEvent.ACTION_MOVE, value, host.focusRect.centerY(), 0);
		// With no container or touch handler, the frame sends nothing.
		if (host.container != null && host.container.getTouchHandler() != null) {
			host.container.getTouchHandler().dispatchTouch(event);
		}
		if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{  }), 346644676L)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{  }));
		}
	}
}
