/*
 * Timer callback that PushManager.schedule registers with ClickHandler for one TaskTimer; each
 * time it fires it calls clearTask on the entry and posts a PushStoreTask for the entry's item on
 * MainHandler channel 8.
 */
package app.push.dispatch;

import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.ScheduledTask;

class ScheduledPostTask extends ScheduledTask {
    final PushManager manager;
    final TaskTimer entry;

    ScheduledPostTask(PushManager manager, TaskTimer entry) {
        this.manager = manager;
        this.entry = entry;
    }

    @Override
    public void run() {
        entry.clearTask();
        PushStoreTask request = new PushStoreTask(manager.context, entry.task);
        MainHandler.post(8, request);
    }
}
