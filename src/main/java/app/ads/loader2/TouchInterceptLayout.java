/*
 * Layout that hands every intercept decision to its PagerHostView. It first asks the base layout
 * whether to intercept, then passes that answer and the event to the host, and the host's return
 * value becomes the result.
 */
package app.ads.loader2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.lI1l1lIlII;

import java.security.InvalidParameterException;


import util.strings.text.StringDecoder;

class TouchInterceptLayout extends BaseInterceptLayout {
    final PagerHostView delegate;

    TouchInterceptLayout(PagerHostView pagerHostView, Context context, AttributeSet attributeSet) {
        super(pagerHostView, context, attributeSet);
        this.delegate = pagerHostView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (androidx.core.widget.l11I11I11l.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 177050824L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // The base result is computed first so the host can keep or override it, and so the base
        // layout still sees the event.
        boolean superFlag = super.onInterceptTouchEvent(motionEvent);
        boolean result = this.delegate.onInterceptTouch(superFlag, motionEvent);
        if (lI1l1lIlII.III11I1II1(178594768L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
}
