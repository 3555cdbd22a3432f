package com.king.launcher;

/** A launch intent asked for the deferred work of the home screen: it runs now. */
class DeferredAction implements Runnable {
    final IntentDispatcher owner;

    DeferredAction(IntentDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.launcher.startDeferred();
    }
}
