/*
 * Main-looper Handler that EventBus posts to: each message's obj is an Object[] holding an
 * event.bus.EventHandler and then a Message, and that message is delivered to that handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class EventHandler extends Handler {

    final EventBus bus;

    public EventHandler(EventBus bus, Looper mainLooper) {
        super(mainLooper);
        this.bus = bus;
    }

    @Override
    public void handleMessage(Message msg) {
        Object[] objects = (Object[]) msg.obj;
        ((event.bus.EventHandler) objects[0]).onEvent((Message) objects[1]);
    }
}
