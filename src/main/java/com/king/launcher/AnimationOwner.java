package com.king.launcher;

import android.view.View;

/** An item view's move into a row ({@link AnimationHost}): the row and the view whose place the item takes. */
class AnimationOwner {
    final AnimationHost host;
    final View targetView;

    AnimationOwner(AnimationHost host, View targetView) {
        this.host = host;
        this.targetView = targetView;
    }
}
