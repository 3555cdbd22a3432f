/*
 * Runnable that calls onRefresh on the AnimatedTransitionView's target. The target is read when
 * the task runs, not when it is created.
 */
package com.king.launcher;

class OwnerRefreshTask implements Runnable {
    final AnimatedTransitionView owner;

    OwnerRefreshTask(AnimatedTransitionView refreshHost) {
        this.owner = refreshHost;
    }

    @Override
    public void run() {
        this.owner.target.onRefresh();
    }
}
