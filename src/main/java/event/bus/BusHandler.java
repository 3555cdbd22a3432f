/*
 * Delivers queued bus events on the Looper it was built with. Each message carries the target
 * handler and the message to pass to it.
 */
package event.bus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BusHandler extends Handler {
    final EventBus bus;

    public BusHandler(EventBus bus, Looper looper)  {
        super(looper);
        this.bus = bus;
    }

    @Override
    public void handleMessage(Message message) {
        // message.obj must be an Object[] with an EventHandler at index 0 and a Message at index
        // 1, or the casts throw ClassCastException.
        Object data[] = (Object[]) message.obj;
        EventHandler handler = (EventHandler) data[0];
        Message copy = (Message) data[1];
        handler.onEvent(copy);
    }
}
