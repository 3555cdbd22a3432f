package com.king.launcher;

import com.sys.gl.view.GLViewTreeObserver;

/**
 * After a card was removed and the card container laid out again, shows the card now at the
 * panel's position, once.
 */
class DeferredLayoutListener implements GLViewTreeObserver.OnGlobalLayoutListener {

    final AnimationRemoveListener owner;

    DeferredLayoutListener(AnimationRemoveListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        SlidingPanel panel = owner.container;
        panel.cardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        panel.refresh(null, panel.position);
    }
}
