/*
 * Button that consumes touches starting near its left or right edge, so they never reach the
 * normal Button handling. Touches in the middle behave as usual. The ACTION_DOWN of a gesture
 * decides how it is handled: an edge down sets the pressed flag, every later event of that gesture
 * is consumed, and ACTION_UP or ACTION_CANCEL clears the flag again.
 */
package app.feedback.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.InvalidClassException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public class EdgeAwareButton extends Button {
    public EdgeAwareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EdgeAwareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeAwareButton(Context context) {
        super(context);
    }

    /**
     * True while a gesture that began in an edge zone is in progress. It is set only on
     * ACTION_DOWN and cleared on up or cancel.
     */
    private boolean pressed = false;

    @Override  // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch(event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    double x = event.getX();
                    // Edge zones are the outer sevenths of the width. For a 700 px button, x below
                    // 100 or above 600 is an edge, so a down at x = 50 is consumed and a down at x
                    // = 350 goes to super.
                    if(x < ((double)this.getWidth()) / 7.0 || x > (((double)(this.getWidth() * 6))) / 7.0) {
                        pressed = true;
                        return true;
                    }

                    boolean handled = super.onTouchEvent(event);
                    if (lIIIllIlll.IlIIllIlIl(7077)) {
                        throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                    }
                    return handled;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Consuming the up of an edge gesture keeps super from ever seeing the
                    // gesture, so no click fires for it.
                    if(pressed) {
                        pressed = false;
                        if (androidx.appcompat.app.lI1l1lIlIl.l1Ill1lll1(7593)) {
                            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }

                    return super.onTouchEvent(event);
                }
            }

            // Move and other actions have no case above and end up here, so events of an edge
            // gesture are consumed as well.
            if(pressed) {
                return true;
            }

            boolean result = super.onTouchEvent(event);
            if (lI1l1lIlIl.lIlIIlll11(7879)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the caught Throwable as is; the cast to T lets checked exceptions pass through
     * onTouchEvent without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
