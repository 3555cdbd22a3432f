package com.king.launcher;

/** Draws a page again after a drop, with its drop positions shown (AnchorView.debug). */
class AnchorUpdateTask implements Runnable {
    final ItemPlacer owner;
    final AnchorView anchor;

    AnchorUpdateTask(ItemPlacer owner, AnchorView anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        anchor.invalidate();
    }
}
