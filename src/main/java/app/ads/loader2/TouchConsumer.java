/*
 * Returns true from onTouch, telling Android the event is handled, so the view's own touch
 * handling does not run for it. The listener holds its owning item view but keeps no state of its
 * own that changes.
 */
package app.ads.loader2;

import android.view.MotionEvent;
import android.view.View;

import androidx.arch.core.internal.l1I11lII11;

import util.strings.text.StringDecoder;

// 拦截所有 Touch 事件
class TouchConsumer implements View.OnTouchListener {
    final ItemView owner;

    TouchConsumer(ItemView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (l1I11lII11.I1I1l1IlII(124)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
