/*
 * Dispatches a stored EventType through the owner's eventDispatcher, then clears eventPending. If
 * eventHost or eventDispatcher is null, it returns early and leaves eventPending as it was.
 */
package com.king.launcher;

import com.king.business.sdk.utils.EventType;

class PendingItemTask implements Runnable {
    final LauncherActivity2 owner;
    final EventType pendingItem;

    PendingItemTask(LauncherActivity2 launcherActivity2, EventType eventType) {
        owner = launcherActivity2;
        pendingItem = eventType;
    }

    @Override
    public void run() {
        if (owner.eventHost == null || owner.eventDispatcher == null) {
            return;
        }
        owner.eventDispatcher.dispatch(pendingItem);
        owner.eventPending = false;
    }
}
