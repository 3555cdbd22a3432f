package app.push.bitmap;

import com.sys.launcher.utils.ScheduledTask;

/** PushManager's alarm (every push interval, 3 days by default): when it fires the manager checks for the next push. */
class AlarmTask extends ScheduledTask {
    final PushManager manager;

    AlarmTask(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.verifyState();
    }
}
