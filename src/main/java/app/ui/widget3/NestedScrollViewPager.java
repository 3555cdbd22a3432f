/*
 * ViewPager that feeds its own touch stream to a GestureDetector driven by ScrollGestureListener.
 * When the detector reports an event as handled, the pager asks the assigned parent to stop
 * intercepting touches, so the gesture stays with the pager inside a scrolling container. The
 * parent is optional and set after construction.
 */
package app.ui.widget3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.viewpager.widget.ViewPager;

import util.strings.text.StringDecoder;

public class NestedScrollViewPager extends ViewPager {

    private GestureDetector gestureDetector;
    private ViewGroup nestedParent;

    public NestedScrollViewPager(Context context) {
        super(context);
        // Both constructors build the detector, since dispatchTouchEvent uses it without a null
        // check.
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
    }

    public NestedScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector=new GestureDetector(context,new ScrollGestureListener(this));
    }

    /**
     * Until a parent is set, dispatchTouchEvent still feeds the detector but asks nothing of any
     * ancestor.
     */
    public void setNestedpParent(ViewGroup parent) {
        nestedParent = parent;
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 701713786L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the normal dispatch. The event is passed on to
        // super whether or not the disallow request was made.
        if (gestureDetector.onTouchEvent(ev)) {
            if (nestedParent != null) {
                nestedParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (I11IIlIll1.I1lIIlIl1l(198814945L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }
}
