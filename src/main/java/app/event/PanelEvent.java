package app.event;

/** Posted on the EventBus when the notification panel does something; type says what (3: its clean button). */
public class PanelEvent {
    public final int type;

    public PanelEvent(int type) {
        this.type = type;
    }
}
