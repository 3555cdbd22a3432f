/** Stand-in for the GL view toolkit's list view: one item a row, with a divider height between rows. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GLListView extends GLAbsListView {
    private int dividerHeight;

    public GLListView(Context context) {
        super(context);
    }

    public GLListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDividerHeight(int height) {
        dividerHeight = height;
        requestLayout();
    }

    public int getHeaderViewsCount() {
        return 0;
    }

    @Override
    int rowSpacing() {
        return dividerHeight;
    }
}
