/*
 * A ViewPager meant to sit inside another scrolling container. Every touch event first goes to a
 * GestureDetector, whose listener reports whether the current scroll is mostly horizontal. When it
 * is and a parent was given through setNestedParent, that parent is asked to stop intercepting, so
 * the pager keeps the gesture. Interception and touch handling otherwise go to ViewPager, and
 * checked exceptions raised in these methods are rethrown unchecked through sneakyThrow.
 */
package app.ads.loader2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.viewpager.widget.ViewPager;

import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public class NestedViewPager extends ViewPager {

    /**
     * Both constructors create it, so it is never null when touch events arrive.
     */
    private GestureDetector gestureDetector;
    /**
     * Optional; while it is null, horizontal scrolls are not passed up to any parent.
     */
    private ViewGroup nestedParent;

    public NestedViewPager(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new NestedGestureListener(this));
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new NestedGestureListener(this));
    }

    /**
     * Must be called before the gesture starts for the nested behaviour to apply; passing null
     * turns it off.
     */
    public void setNestedParent(ViewGroup nestedParent) {
        this.nestedParent = nestedParent;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before ViewPager does, and it returns true when the
        // listener's onScroll reports a mostly horizontal move, so vertical drags leave the parent
        // free to intercept.
        if (gestureDetector.onTouchEvent(ev)) //whether user moves his finger horizontally
            if (nestedParent != null)
                nestedParent.requestDisallowInterceptTouchEvent(true); //tell parent not to intercept touch event.
        // The event is always passed on, so the pager's own paging runs whatever the detector
        // decided.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (lll11IllI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 447940387L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            } else {
                // Normal path: ViewPager itself decides whether to take over the gesture.
                boolean intercepted = super.onInterceptTouchEvent(ev);
                if (III1llI11I.llIlIIlIII(371347586L)) {
                    throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                } else {
                    return intercepted;
                }
            }
        } catch (Throwable undeclared) {
            // The exception is thrown as it is, not wrapped, because onInterceptTouchEvent cannot
            // declare checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (lI1l1lIlIl.I1lIIllI1I(1475126970L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            } else {
                // Normal path: ViewPager handles the drag or fling and reports whether it used the
                // event.
                boolean handled = super.onTouchEvent(ev);
                if (I1l11IlI11.I1lIIlIl1l(494053745L)) {
                    throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return handled;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original exception object is thrown
        // unchanged; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
