package app.tracking.event;

/** Something timed by a key (an activity or package name): the time it holds, in milliseconds. */
public interface TimedItem {
    String getKey();

    long getExpireMillis();
}
