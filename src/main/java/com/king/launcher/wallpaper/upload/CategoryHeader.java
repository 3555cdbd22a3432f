package com.king.launcher.wallpaper.upload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The category bar over the wallpaper preview; the input panel stays below it. */
public class CategoryHeader extends FrameLayout {
    public CategoryHeader(Context context) {
        super(context);
    }

    public CategoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bottom of the bar, in window coordinates. */
    public int getCategoryRealY() {
        int[] location = new int[2];
        getLocationInWindow(location);
        return location[1] + getHeight();
    }
}
