package app.prefs.store3;

import app.task.callback.MessageCallback;

/**
 * One piece of work posted to {@link MessageWorker}, carried in a Message's obj.
 */
class MessageTask {
    final MessageWorker worker;
    MessageOp op;
    MessageCallback callback;
    PageCacheDatabase database;
    String key;
    int intValue;
    boolean boolValue;

    MessageTask(MessageWorker worker) {
        this.worker = worker;
    }
}
