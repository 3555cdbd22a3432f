/*
 * Grid view that cannot be scrolled by dragging. Move events are swallowed before they reach the
 * grid, while down and up events still arrive, so items can still be clicked.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.app.lll11IllI1;

import com.sys.gl.widget.GLGridView;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class NoScrollGLGridView extends GLGridView {
    public NoScrollGLGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGLGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Returning true reports the move as handled, so the parent treats it as consumed. The
            // grid never receives it, and no drag scroll starts.
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                if (lll11IllI1.IlIll1III1(558611354L)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged, including checked exceptions, through the unchecked
     * generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
