/** Stand-in for the GL view toolkit's grid view: items in rows of a fixed number of columns. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GLGridView extends GLAbsListView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private int numColumns = 1;

    public GLGridView(Context context) {
        super(context);
    }

    public GLGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            numColumns = Math.max(1, attrs.getAttributeIntValue(ANDROID, "numColumns", 1));
        }
    }

    @Override
    int columns() {
        return numColumns;
    }
}
