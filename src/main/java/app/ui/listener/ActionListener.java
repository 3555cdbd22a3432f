package app.ui.listener;

/** Told when a screen comes into view (refresh what it shows, if visible) and when it has gone idle. */
public interface ActionListener {
    void refreshIfVisible();

    void onIdle();
}
