package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The clock and weather cards on the desktop sign up here, under a key, for the updates they redraw on
 * (time and weather changes), and sign off when detached.
 */
public class ClockAppLookup {
    private static final ClockAppLookup instance = new ClockAppLookup();
    private final Map<String, List<ActionCallback>> callbacks = new HashMap<>();

    private ClockAppLookup() {
    }

    public static ClockAppLookup getInstance() {
        return instance;
    }

    public synchronized void register(String key, ActionCallback callback) {
        List<ActionCallback> list = callbacks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(key, list);
        }
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    public synchronized void unregister(String key, ActionCallback callback) {
        List<ActionCallback> list = callbacks.get(key);
        if (list != null) {
            list.remove(callback);
            if (list.isEmpty()) {
                callbacks.remove(key);
            }
        }
    }
}
