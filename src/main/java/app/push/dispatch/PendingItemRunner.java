/*
 * Looks up the scheduler's task for a fixed key and calls release on it when it is a
 * BasePushProvider; a missing task or a task of any other type is ignored.
 */
package app.push.dispatch;

import app.push.BasePushProvider;

import androidx.collection.util.core.ReleaseGuard;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

class PendingItemRunner implements Runnable {
    final int key;

    PendingItemRunner(int taskId) {
        this.key = taskId;
    }

    @Override
    public void run() {
        if (ReleaseGuard.check(161884338L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        PushItem item = TaskScheduler.getInstance()
                .getTask(key);

        // instanceof is already false for null, so a key with no task simply ends the run.
        if (item != null && item instanceof BasePushProvider) {
            BasePushProvider task = (BasePushProvider) item;
            task.release();
        }
    }
}
