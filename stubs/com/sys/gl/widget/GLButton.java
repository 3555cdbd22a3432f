/** Stand-in for the GL view toolkit's button: a clickable text view. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GLButton extends GLTextView {
    public GLButton(Context context) {
        this(context, null);
    }

    public GLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
