package app.notification.cleanguide;

/** Told when a floating panel of the cleaner guide ({@link FloatWindow}) has been created and added to the window. */
public interface PanelListener {
    void onPanelCreated(FloatWindow panel);
}
