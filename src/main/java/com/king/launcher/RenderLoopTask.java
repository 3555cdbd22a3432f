package com.king.launcher;

import util.strings.text.StringDecoder;

/**
 * Render loop runnable for each frame.
 */
class RenderLoopTask implements Runnable {

    final FrameLoop owner;

    RenderLoopTask(FrameLoop owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.running) {
            if (androidx.loader.content.drawable.lI1l1lIlIl.I11llII1Il(8102)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // One-time initialization
        if (owner.needsInit) {
            owner.needsInit = false;
            owner.controller.init();
        }

        FrameController ctrl = owner.controller;

        // Check if animation finished
        if (ctrl.isDone() || !owner.canAnimate()) {
            owner.running = false;
            return;
        }

        // Reset once when requested
        if (owner.needsReset) {
            owner.needsReset = false;
            owner.reset();
        }

        // Update animation state
        ctrl.step();

        // Apply the controller's current size
        int newW = ctrl.getWidth();
        int newH = ctrl.getHeight();
        owner.applySize(newW, newH);

        // Request next frame, synchronized with display refresh
        owner.view.postOnAnimation(this);
    }
}
