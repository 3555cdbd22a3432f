package app.device.state;

/** Told of a state change: what changed (a code), who or what sent it, and a value that goes with it. */
public interface ItemView extends EventListener {
    void notify(int what, Object sender, Object value);
}
