package app.effects;

/** Told when a slider of the effect tuning panel ({@link ControlPanel}) moves: the slider's view id and its value. */
public interface PanelListener {
    void onValueChanged(int id, int value);
}
