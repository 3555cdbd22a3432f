/*
 * Handler that replays synthetic touches into a ViewGroup. Message codes 1, 2 and 3 become
 * ACTION_DOWN, ACTION_MOVE and ACTION_UP at the point (arg1, arg2), and code 4 runs a Runnable
 * carried in obj. The view is held through a WeakReference, so a pending message does not keep it
 * alive; once the view is collected, touch messages are dropped. Messages run on the Looper this
 * Handler was created on, and that Looper must be the view's UI thread for dispatch to be valid.
 */
package app.guide.ui;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.IIIl1I11Il;

import java.lang.ref.WeakReference;
import java.security.KeyException;

import util.strings.text.StringDecoder;

class TouchEventHandler extends Handler {
    private WeakReference<ViewGroup> viewRef;

    TouchEventHandler(ViewGroup view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2804)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            super.handleMessage(msg);

            MotionEvent event = null;
            // The same uptime is used as both down time and event time; the int coordinates in
            // arg1 and arg2 become float pixel positions, and metaState 0 means no modifier keys.
            long now = SystemClock.uptimeMillis();

            switch (msg.what) {
                case 1:
                    event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, msg.arg1, msg.arg2, 0);
                    break;

                case 2:
                    event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, msg.arg1, msg.arg2, 0);
                    break;

                case 3:
                    event = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, msg.arg1, msg.arg2, 0);
                    break;

                case 4:
                    // Code 4 creates no event, so nothing is dispatched below. A null or
                    // non-Runnable obj is ignored, and so is any unknown what code.
                    if (msg.obj instanceof Runnable) {
                        Runnable r = (Runnable) msg.obj;
                        r.run();
                    }
                    break;
            }

            ViewGroup root = viewRef.get();
            if (root != null && event != null) {
                root.dispatchTouchEvent(event);
                // The event is recycled after dispatch, which returns it to the MotionEvent pool;
                // it must not be used after this call.
                event.recycle();
            }

            if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 6394)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
