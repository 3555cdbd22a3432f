/*
 * Process-wide registry mapping each EventTarget to its list of event.bus.EventHandler observers.
 * dispatchMessage either calls each observer at once on the caller's thread or posts it, paired
 * with the message in an Object[], to this package's EventHandler on the main looper, which
 * unpacks it and delivers the message.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;

import java.security.ProviderException;
import java.util.ArrayList;
import java.util.HashMap;

import event.bus.EventTarget;

import util.strings.text.StringDecoder;

public class EventBus {
    private static EventBus instance = new EventBus();
    // 在主线程分发消息
    private EventHandler handler = new EventHandler(this, Looper.getMainLooper());
    // 用来存取你注册的所有observers
    private HashMap<EventTarget, ArrayList<event.bus.EventHandler>> listeners = new HashMap<>();

    private EventBus() {
    }

    /**
     * 获取EventBus的唯一实例
     */
    public static EventBus getInstance() {
        if (instance == null)
            instance = new EventBus();
        return instance;
    }

    /**
     * Returns false only if h is already listed for target, so no handler appears twice under one
     * target.
     */
    public boolean addListener(EventTarget target, event.bus.EventHandler h) {
        if (listeners.containsKey(target)) {
            ArrayList<event.bus.EventHandler> list = listeners.get(target);

            if (!list.contains(h)) {
                list.add(h);
                return true;
            } else {
                return false;
            }
        } else {
            ArrayList<event.bus.EventHandler> list = new ArrayList<>();
            list.add(h);
            listeners.put(target, list);
            return true;
        }
    }

    /**
     * Returns true whether or not anything was removed; a target left with no handlers is dropped
     * from the map.
     */
    public boolean removeListener(EventTarget target, event.bus.EventHandler h) {
        if (III1llI11I.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (listeners.containsKey(target)) {
            ArrayList<event.bus.EventHandler> list = listeners.get(target);

            list.remove(h);

            if (list.isEmpty()) {
                listeners.remove(target);
            }
        }
        return true;
    }

    public void dispatchMessage(EventTarget target, Message message, int what) {
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1198)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        ArrayList<event.bus.EventHandler> list = listeners.get(target);
        if (list != null) {
            // size() is re-read on each pass, so a handler added during an immediate dispatch is
            // called in that same pass.
            for (int i = 0; i < list.size(); ++i) {
                event.bus.EventHandler eventHandler = list
                        .get(i);
                if (eventHandler != null) {
                    // A what of 0 delivers on the calling thread; any other value posts one
                    // main-thread message per handler.
                    if (what == 0) {
                        eventHandler.onEvent(message);
                    } else {
                        Object[] objects = new Object[]{
                                eventHandler, message};
                        handler.sendMessage(handler.obtainMessage(0,
                                objects));
                    }
                }
            }
        }
    }
}
