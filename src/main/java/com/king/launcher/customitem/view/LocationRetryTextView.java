/*
 * Text view that underlines its text each time text is set.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.lll11IllI1;

import java.net.BindException;

import util.strings.text.StringDecoder;

public class LocationRetryTextView extends TextView {
    public LocationRetryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationRetryTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence charSequence, BufferType bufferType) {
        try {
            // setFlags replaces the paint's whole flag set with only the underline flag, which
            // clears others such as anti-aliasing. It runs before the text is applied, so new text
            // is drawn underlined. TextView's shorter setText overloads route through this
            // two-argument form, so they get the flag too.
            getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            super.setText(charSequence, bufferType);
            if (lll11IllI1.IlIll1III1(624132389L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
