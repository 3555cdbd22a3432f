package com.king.launcher;

import com.sys.gl.view.GLViewTreeObserver;

/**
 * Registered by an {@link AppItemView} whose app draws a live icon: after each layout of the
 * tree the item's picture is taken up again, so that the icon shown follows the app's.
 */
class ItemGlobalLayoutListener implements GLViewTreeObserver.OnGlobalLayoutListener {

    final AppItemView owner;

    ItemGlobalLayoutListener(AppItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.updateTexture();
    }
}
