/*
 * Lets a PagerHostView decide whether this layout intercepts touch events. The superclass result
 * and the event go to host.onInterceptTouch, and the host's return value becomes the layout's
 * answer, so the host can keep or override the default.
 */
package app.ads.loader2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.loader.content.drawable.l111IlI11l;

import java.security.SignatureException;


import util.strings.text.StringDecoder;

class TouchInterceptLayout2 extends BaseInterceptLayout {
    final PagerHostView host;

    TouchInterceptLayout2(PagerHostView host, Context context, AttributeSet attrs) {
        super(host, context, attrs);
        this.host = host;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass runs first, so its own intercept handling still sees every event even
        // when the host overrides its answer.
        boolean intercept = this.host.onInterceptTouch(super.onInterceptTouchEvent(ev), ev);
        if (l111IlI11l.I111lI11lI(StringDecoder.decode(new byte[]{}), 181371805L)) {
            throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
        }
        return intercept;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the checked exception leaves the method without
        // being declared.
        throw (T) thrown;
    }
}
