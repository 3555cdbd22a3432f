/*
 * Delivers two item lists to the manager's callback, if there is one, then tells the desktop
 * activity that items are bound. For index 1 that notice is sent only while activityNotified is
 * false, while for index 3 it is sent on every run. If there is no activity the flag stays false,
 * so a later index-1 run can still send the notice.
 */
package com.king.launcher;

import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class TransitionFinishedTask implements Runnable {
    final ListSnapshotTask snapshotTask;
    final ArrayList firstItems;
    final ArrayList secondItems;

    TransitionFinishedTask(ListSnapshotTask listSnapshotTask, ArrayList arrayList, ArrayList arrayList2) {
        this.snapshotTask = listSnapshotTask;
        this.firstItems = arrayList;
        this.secondItems = arrayList2;
    }

    @Override
    public void run() {
        LauncherCallback2 callback = this.snapshotTask.manager.getCallback();
        if (callback != null) {
            // With no callback the lists are not delivered, but the activity notice below is still
            // considered.
            callback.bindItemsData(this.firstItems, this.secondItems);
        }
        if ((this.snapshotTask.index == 1 && !this.snapshotTask.manager.activityNotified) || this.snapshotTask.index == 3) {
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                activity.onItemsBound();
                this.snapshotTask.manager.activityNotified = true;
            }
        }
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 6431)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
