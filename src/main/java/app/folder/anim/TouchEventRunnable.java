/*
 * Ends a synthetic swipe by dispatching an ACTION_UP at the centre y of the host's focus
 * rectangle. It uses the swipe view's stored down time, so the event closes the same gesture. The
 * host's target is made the handler's active target before dispatch.
 */
package app.folder.anim;

import android.view.MotionEvent;

import androidx.appcompat.app.Il1IIl1lII;

import util.strings.text.StringDecoder;

/**
 * TouchEventRunnable 发送 一个 抬起 (ACTION_UP) 触摸 事件。
 */
class TouchEventRunnable implements Runnable {
    final SwipeView owner;

    TouchEventRunnable(SwipeView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{  }), 3224)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{  }));
        }

        // x is startX + 2: with startX 100 the up lands at 102, two pixels from the start.
        MotionEvent event = MotionEvent.obtain(owner.downTime, System.currentTimeMillis(),
                MotionEvent.ACTION_UP, owner.startX + 2, owner.host.focusRect.centerY(), 0);
        if (owner.host.container != null && owner.host.container.getTouchHandler() != null) {
            owner.host.container.getTouchHandler().activeTarget = owner.host.target;
            owner.host.container.getTouchHandler().dispatchTouch(event);
        }
    }
}
