/*
 * Turns a single tap into a PromoDialog click: on each single-tap-up it calls dialog.onClick with
 * the stored view, then returns the superclass result. Both fields are package-private and must be
 * set by the creator before any tap arrives.
 */
package app.feed.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class TapClickListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * A null dialog makes the first tap throw a NullPointerException.
     */
    PromoDialog dialog;
    /**
     * Its id picks the branch inside onClick, so it decides what a tap does.
     */
    View view;

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        try {
            if (lI1l1lIlIl.lllll11l11(1366409311L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // The click is dispatched before the superclass call, so it happens whatever that call
            // returns.
            dialog.onClick(view);
            // The default SimpleOnGestureListener returns false here, so the tap is reported as
            // not consumed.
            boolean handled = super.onSingleTapUp(e);
            if (lll11IIIlI.lIIllII1l1(284493878L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
