/*
 * Turns each animator frame into a synthetic ACTION_MOVE event and passes it to the owner's target
 * touch handler, so an animated value replays a horizontal drag. All events share the given
 * downTime, which lets the handler treat them as one gesture. The y coordinate stays fixed at the
 * vertical centre of the owner's focus rectangle.
 */
package app.folder.anim;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import androidx.arch.core.internal.IlIIll1II1;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class TouchDragUpdater implements ValueAnimator.AnimatorUpdateListener {
    final long downTime; // 触摸事件开始的时间
    final AnimStateHolder owner;

    TouchDragUpdater(AnimStateHolder overlay, long downTime) {
        this.owner = overlay;
        this.downTime = downTime;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator anim) {
        try {
            if (IlIIll1II1.I1I1l1IlII(211644028L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            float animatedValue = (Float) anim.getAnimatedValue();

            // 创建一个模拟的 MOVE 事件
            // 该事件的 X 坐标是动画器实时计算出的 animatedValue
            MotionEvent event = MotionEvent.obtain(downTime, System.currentTimeMillis(), MotionEvent.ACTION_MOVE, animatedValue, owner.focusRect.centerY(), 0);

            // 将模拟的事件直接传递给目标的 OnTouch 监听器
            if (owner.target != null && owner.target.getTouchHandler() != null) {
                // The event is delivered only when both the target and its touch handler are
                // non-null; otherwise the frame sends nothing.
                owner.target.getTouchHandler().dispatchTouch(event);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 绕过受检异常声明直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
