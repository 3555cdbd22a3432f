/*
 * Loads pushes from the scheduler's task for taskId when that task is a BasePushProvider, and
 * posts a ListDispatchTask on MainHandler channel 0 to hand the list to listener.
 */
package app.push.dispatch;

import app.push.BasePushProvider;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

import event.bus.PushItem;

class PushTaskRunner implements Runnable {
    /**
     * Neither field is set in this class, so both must be assigned before run; ListDispatchTask
     * reads listener through its owner later, when it runs.
     */
    PushListener listener;
    int taskId;

    @Override
    public void run() {
        PushItem item = TaskScheduler.getInstance().getTask(taskId);
        if (item != null && item instanceof BasePushProvider) {
            BasePushProvider task = (BasePushProvider) item;
            List list = task.loadPushes();
            ListDispatchTask dispatchTask = new ListDispatchTask(this, list);
            MainHandler.post(0, dispatchTask);
        }
    }
}
