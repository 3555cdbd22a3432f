package app.prefs.store3;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the {@link MessageTask}s posted to {@link MessageWorker} on its thread: callbacks, and writes to a
 * {@link PageCacheDatabase}.
 */
class MessageHandler extends Handler {
    final MessageWorker worker;

    MessageHandler(MessageWorker worker) {
        super(android.os.Looper.myLooper());
        this.worker = worker;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof MessageTask)) {
            return;
        }
        MessageTask task = (MessageTask) msg.obj;
        switch (task.op) {
            case TASK:
                if (task.callback != null) {
                    task.callback.handleMessage();
                }
                break;
            case INT:
                task.database.insertValue(task.key, task.intValue);
                break;
            case BOOLEAN:
                task.database.updateFlag(task.key, task.boolValue);
                break;
        }
    }
}
