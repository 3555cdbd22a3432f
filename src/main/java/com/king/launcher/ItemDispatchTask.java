/*
 * When run, hands the stored component state to the host returned by DesktopManager.getHost() for
 * dispatch, rather than to the owner container.
 */
package com.king.launcher;

/**
 * 项目分发任务
 */
class ItemDispatchTask implements Runnable {
    final HostContainer owner;
    final ComponentState item;

    ItemDispatchTask(HostContainer owner, ComponentState item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        DesktopManager.getHost().dispatch(item);
    }
}
