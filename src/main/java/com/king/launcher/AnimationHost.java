package com.king.launcher;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row of item views in which a copy of one view is animated to another's place: the copy under way, the
 * preview shown meanwhile, and the index of the item moving (-1 when none).
 */
class AnimationHost extends FrameLayout {
    View animatingView;
    View previewView;
    int activeIndex = -1;
    boolean animating;

    AnimationHost(Context context) {
        super(context);
    }

    /** The preview has gone with the copy. */
    void onPreviewRemoved() {
        previewView = null;
    }
}
