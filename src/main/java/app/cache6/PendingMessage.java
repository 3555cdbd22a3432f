package app.cache6;

import android.os.Message;

/** A message {@link MessageDispatcher} has queued: its own "what" and the callback that receives it. */
class PendingMessage {

    final MessageDispatcher owner;
    final int what;
    final Message message;
    final MessageCallback callback;

    PendingMessage(MessageDispatcher owner, int what, Message message, MessageCallback callback) {
        this.owner = owner;
        this.what = what;
        this.message = message;
        this.callback = callback;
    }
}
