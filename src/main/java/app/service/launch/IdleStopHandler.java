/*
 * Stops the given service once its looper's message queue goes idle, then unregisters itself by
 * returning false.
 */
package app.service.launch;

import android.os.MessageQueue;

class IdleStopHandler implements MessageQueue.IdleHandler {
    final KeepAliveService service;

    IdleStopHandler(KeepAliveService service) {
        this.service = service;
    }

    @Override
    public boolean queueIdle() {
        service.stopSelf();
        return false;
    }
}
