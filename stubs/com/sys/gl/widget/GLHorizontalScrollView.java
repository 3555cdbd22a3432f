/** Stand-in for the GL view toolkit's horizontal scroll view: one child that horizontal drags scroll. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GLHorizontalScrollView extends GLScrollView {
    public GLHorizontalScrollView(Context context) {
        super(context, null, 0, true);
    }

    public GLHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, true);
    }

    public GLHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, true);
    }
}
