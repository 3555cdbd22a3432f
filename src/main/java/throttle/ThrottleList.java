package throttle;

import java.util.ArrayList;
import java.util.List;

/** A list that keeps at most its capacity of entries: adding past it drops the oldest. */
class ThrottleList<T> {

    private final int capacity;
    private final ArrayList<T> items = new ArrayList<T>();

    ThrottleList(int capacity) {
        this.capacity = capacity;
    }

    synchronized void add(T item) {
        items.add(item);
        while (items.size() > capacity) {
            items.remove(0);
        }
    }

    synchronized List<T> all() {
        return new ArrayList<T>(items);
    }
}
