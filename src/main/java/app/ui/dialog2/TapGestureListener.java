/*
 * Tracks on the shared SwipeOverlayLayout whether the current touch became a tap-style gesture.
 * onDown clears touchState.finished at the start of each gesture, and single tap up, long press,
 * double tap and double-tap events set it to true. Scroll and fling keep the default handling and
 * leave it false. The GestureDetector calls these in gesture order, so the flag holds until the
 * next down.
 */
package app.ui.dialog2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.III111I111;

import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {


    final SwipeOverlayLayout touchState;

    TapGestureListener(SwipeOverlayLayout swipeOverlayLayout) {
        touchState = swipeOverlayLayout;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        try {
            // The flag is set before anything else here can throw.
            touchState.finished = true;
            if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{})))
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));

            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        try {
            if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1407914950L))
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));

            // The flag resets before each gesture. SimpleOnGestureListener.onDown returns false by
            // default, and that value is passed through.
            touchState.finished = false;
            boolean fal = super.onDown(motionEvent);
            if (III111I111.I111l1l1l1(5990))
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            return fal;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // A long press ends the gesture as finished; there is no return value to give.
        touchState.finished = true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Set on the second tap's down, before onDoubleTapEvent reports the rest of that tap.
        touchState.finished = true;
        if (lII11l1Il1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 286576896L))
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        return true;
    }


    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        try {
            // onDoubleTapEvent fires for the down, move and up events of the second tap, and each
            // one keeps the flag true.
            touchState.finished = true;
            if (IIll1Illll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 649208110L))
                throw new BindException(StringDecoder.decode(new byte[]{}));
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast rethrows the original throwable, so checked types get out of these
        // overrides.
        throw (T) throwable;
    }

}
