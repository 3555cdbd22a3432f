/*
 * Base GL view for the boost icons that holds their shared state: an animating flag, a color that
 * defaults to red, and a progress value exposed through getProgress. The fields are
 * package-private, so other classes in this package read and set them directly.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;

public class BoostIconBaseView extends GLView {
    boolean animating = false;
    int color = Color.RED;
    /**
     * Starts at 0.0f until it is set.
     */
    float progress;

    public BoostIconBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoostIconBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getProgress() {
        return progress;
    }
}
