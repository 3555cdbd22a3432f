/*
 * View that claims every touch event that reaches it. dispatchTouchEvent returns true without
 * calling super, so onTouchEvent and any touch listeners on this view are not invoked through
 * normal dispatch, and the parent treats each gesture as consumed. Views beneath it in the same
 * parent therefore receive no touches where it overlaps them. Checked exceptions raised in either
 * method are rethrown through sneakyThrow.
 */
package app.guide.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.III1I1lllI;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public class TouchInterceptView extends View {

    public TouchInterceptView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3026)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Returning true for ACTION_DOWN makes this view the touch target, so the rest of the
            // gesture is delivered here as well.
            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            if (Il1Ill1lII.I11IllI11l(8290)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // Also returns true, so the event counts as handled if onTouchEvent is called
            // directly.
            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
