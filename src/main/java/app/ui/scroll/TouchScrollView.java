/*
 * A GLScrollView that can be switched between scrolling and not scrolling, and that passes every
 * scroll position change to at most one ScrollListener. When scrolling is disabled,
 * onInterceptTouchEvent claims each touch and onTouchEvent returns false without handing it to the
 * superclass, so the touch reaches neither children nor the scroll logic here.
 */
package app.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;

import com.sys.gl.widget.GLScrollView;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

public class TouchScrollView extends GLScrollView {

    private ScrollListener listener;
    /**
     * Starts true, so a new view scrolls normally until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public TouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean b) {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(3321)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            scrollEnabled = b;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumeEvent = scrollEnabled;
        if (!consumeEvent) {
            if (lI1l1lIlIl.IlIlllI1Il(1318)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            // The event is reported as unhandled and never reaches the superclass's scrolling.
            return false;
        }
        boolean handled = super.onTouchEvent(ev);
        if (I11IIlIll1.I1lIIlIl1l(257915009L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean consumeEvent = scrollEnabled;
        // While disabled, the method returns true unconditionally and the superclass is not
        // consulted.
        return consumeEvent ? super.onInterceptTouchEvent(ev) : true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first. The listener then gets the new and old positions in the same
        // order: left, top, old left, old top.
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, changes go unreported; setListener(null) removes the current
        // listener.
        if(listener != null) {
            listener.onScrolled(l,  t,  oldl, oldt);
        }
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 244795219L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
