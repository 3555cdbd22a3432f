package app.model;

import java.io.Serializable;

/**
 * One saved note (the notes list, its editor and the calendar card): its row id, its date-time name, key, text and
 * stamp, and whether it is selected in the list's selection mode. The number selected is kept for the list's buttons.
 */
public class TrackedItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private static int activeCount;

    private final int index;
    private final String name;
    private final String key;
    private final String detail;
    private final String stamp;
    private boolean enabled;

    public TrackedItem(int index, String name, String key, String detail, String stamp) {
        this.index = index;
        this.name = name;
        this.key = key;
        this.detail = detail;
        this.stamp = stamp;
    }

    /** How many items are selected now. */
    public static synchronized int getActiveCount() {
        return activeCount;
    }

    /** Clears the selection count (the list left selection mode or reloaded). */
    public static synchronized void resetActiveCount() {
        activeCount = 0;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getDetail() {
        return detail;
    }

    public String getStamp() {
        return stamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        synchronized (TrackedItem.class) {
            if (enabled != this.enabled) {
                activeCount += enabled ? 1 : -1;
                if (activeCount < 0) {
                    activeCount = 0;
                }
            }
            this.enabled = enabled;
        }
    }
}
