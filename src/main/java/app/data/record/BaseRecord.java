package app.data.record;

import app.analytics.events.Analytics;

/**
 * A statistics record: a subclass sets its {@link #action} and renders its fields as a query string; report(),
 * commit() and save() send the rendered record through the analytics front door.
 */
public abstract class BaseRecord {

    private static final String EVENT = "record";

    /** The record's action name, set by each subclass. */
    protected String action;

    /** The record as the text that is sent. */
    protected abstract String render();

    public void report() {
        Analytics.getInstance().logEvent(false, EVENT, "action", action, "data", render());
    }

    public void commit() {
        report();
    }

    public void save() {
        report();
    }

    @Override
    public String toString() {
        return render();
    }
}
