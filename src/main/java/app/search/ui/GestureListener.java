/*
 * Listens to GestureDetector callbacks without consuming any of them: onDown, onSingleTapUp,
 * onScroll and onFling all return false. onDown resets the stored touch position and the consumed
 * flag at the start of each gesture. A Runnable passed to the constructor is held for the long
 * press, and checked exceptions raised in onLongPress are rethrown unchecked through
 * rethrowUnchecked.
 */
package app.search.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.llIIl1IIII;

import java.security.InvalidParameterException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class GestureListener implements GestureDetector.OnGestureListener {

    private Runnable longPressAction;
    private float downY;
    /**
     * Static, so one flag is shared by every instance; any instance's onDown clears it for all.
     */
    private static boolean consumed;

    public GestureListener(Runnable action) {
        this.longPressAction = action;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        downY = 0;
        consumed = false;
        // When a view returns GestureDetector.onTouchEvent's result from its own onTouchEvent,
        // false here means that view receives no further events of this gesture.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (l1l1l11III.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        if (III1llI11I.III11I1II1(336447297L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        try {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10184)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 171282855L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * The erased cast rethrows the same throwable, checked or not, without declaring it; the
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
