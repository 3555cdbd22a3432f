/*
 * Text view that rescales its inflated text size once, during construction.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.sys.gl.widget.GLTextView;

public class FixedTextView extends GLTextView {
    public FixedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        adjustTextSize();
    }

    public FixedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        adjustTextSize();
    }

    private void adjustTextSize() {
        float fontSize = getTextSize();
        if (fontSize > 1.0f) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float scaledDensity = dm == null ? 1.0f : dm.scaledDensity;
            // getTextSize is in pixels. The new size is px times density divided by scaledDensity
            // squared, plus 0.9, truncated to an int. For example, 42 px with density 3 and
            // scaledDensity 3 gives 14 + 0.9 = 14.9, which becomes 14. Sizes of 1 px or less are
            // left unchanged.
            setTextSize((int) (fontSize * (dm == null ? 1.0f : dm.density) / (scaledDensity * scaledDensity) + 0.9d));
        }

    }

}
