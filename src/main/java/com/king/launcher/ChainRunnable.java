/*
 * Runnable that, when run, calls onComplete on the listener of the tween parameter's owner.
 */
package com.king.launcher;

class ChainRunnable implements Runnable {
    final FloatTweenParam target;

    ChainRunnable(FloatTweenParam floatTweenParam) {
        this.target = floatTweenParam;
    }

    @Override
    public void run() {
        this.target.owner.listener.onComplete();
    }
}
