package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** The menu ads loaded and not shown yet ({@link MenuListAdProvider}), oldest first. */
class SessionQueue {
    private static final SessionQueue instance = new SessionQueue();
    private final List<Object> items = new ArrayList<>();

    static SessionQueue getInstance() {
        return instance;
    }

    synchronized int size() {
        return items.size();
    }

    synchronized void enqueueAll(List<?> ads) {
        items.addAll(ads);
    }

    /** Takes the queued ads out. */
    synchronized List<Object> getItems() {
        List<Object> taken = new ArrayList<>(items);
        items.clear();
        return taken;
    }

    /** The queued ads, left in the queue. */
    synchronized List<Object> peek() {
        return new ArrayList<>(items);
    }
}
