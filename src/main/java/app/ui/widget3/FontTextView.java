/*
 * Replaces the typeface of a TextView, in every constructor path, with a normal-style font created
 * by family name. The shorter constructors chain to the three-argument one, so the font is set
 * after XML attributes are applied and overrides any typeface from them.
 */
package app.ui.widget3;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import util.strings.text.StringDecoder;

public class FontTextView extends TextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.create(StringDecoder.decode(new byte[]{}), Typeface.NORMAL));
    }
}
