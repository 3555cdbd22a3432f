package app.notify.ui;

/** The screen that listens to app.messaging.ui.AppListManager (set through setListener); AppListManager keeps it. */
public interface ContentFragment {
}
