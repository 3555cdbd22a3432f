package plugin.android.hooks;

import rx.Scheduler;
import rx.functions.Action0;

/**
 * Lets the main-thread scheduler be replaced (tests) and scheduled actions be decorated; the default hook does neither.
 */
public class SchedulersHook {

    private static final SchedulersHook DEFAULT_INSTANCE = new SchedulersHook();

    public static SchedulersHook getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The scheduler to use for the main thread, or null for the default (the main looper). */
    public Scheduler getMainThreadScheduler() {
        return null;
    }

    /** Called before an action is scheduled; may wrap it. */
    public Action0 onSchedule(Action0 action) {
        return action;
    }
}
