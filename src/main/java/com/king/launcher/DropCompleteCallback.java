package com.king.launcher;

/** Runs when the dropped picture has flown into the target: the deferred work of the home screen starts. */
class DropCompleteCallback implements Runnable {
    final ShortcutAnimationView owner;

    DropCompleteCallback(ShortcutAnimationView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.launcher.startDeferred();
    }
}
