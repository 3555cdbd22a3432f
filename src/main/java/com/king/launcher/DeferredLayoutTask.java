/*
 * Stores four lists, a long and a boolean at construction. When run, it passes them unchanged and
 * in the same order to the launcher activity's applyDeferredLayout, so that call can be queued as
 * a Runnable and made later. The lists are held by reference, so changes made to them before run
 * are seen by the call.
 */
package com.king.launcher;

import java.util.ArrayList;

class DeferredLayoutTask implements Runnable {
    final LauncherActivity2 launcherActivity;
    final ArrayList firstBatch;
    final ArrayList secondBatch;
    final ArrayList thirdBatch;
    final ArrayList fourthBatch;
    final long index;
    final boolean operator;

    DeferredLayoutTask(LauncherActivity2 launcherActivity, ArrayList firstBatch, ArrayList secondBatch, ArrayList thirdBatch, ArrayList fourthBatch, long index, boolean operator)
    {
        this.launcherActivity = launcherActivity;
        this.firstBatch = firstBatch;
        this.secondBatch = secondBatch;
        this.thirdBatch = thirdBatch;
        this.fourthBatch = fourthBatch;
        this.index = index;
        this.operator = operator;
    }

    @Override
    public void run()
    {
        launcherActivity.applyDeferredLayout(firstBatch, secondBatch, thirdBatch, fourthBatch, index, operator);
    }
}
