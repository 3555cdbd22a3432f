package app.notification.panel;

/** The height and top of one list item, as ScrollTracker last measured it. */
class ItemMetrics {
    final ScrollTracker tracker;
    int height;
    int top;

    ItemMetrics(ScrollTracker tracker) {
        this.tracker = tracker;
    }
}
