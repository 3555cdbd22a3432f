package app.widget.expand;

/** Told how far a list's header has been pulled (the notification panel's slide progress). */
public interface OffsetListener {
    void onOffsetChanged(float offset);
}
