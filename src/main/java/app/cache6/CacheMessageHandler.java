/*
 * Handles messages for a MessageDispatcher: a message whose what code is still in owner.pending is
 * passed to dispatchResult and its code is removed from pending. Queued messages with that code
 * are then discarded.
 */
package app.cache6;

import android.os.Handler;
import android.os.Message;

class CacheMessageHandler extends Handler {
        final MessageDispatcher owner;

        CacheMessageHandler(MessageDispatcher owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message message) {
            if (owner.pending.containsKey(message.what)) {
                int what = message.what;
                owner.dispatchResult(message);
                // Restores the code in case dispatchResult changed message.what, so the right
                // pending entry is removed.
                message.what = what;
                owner.pending.remove(message.what);
            }
            removeMessages(message.what);
        }
    }
