package app.color;

/** Told each result delivered on the channel it listens to. */
public interface Listener {
    void onResult(JsonStore result);
}
