package app.overlay.timer;

/** Told when a timed overlay finds no target to show itself at. */
public interface FallbackHandler {

    void onTargetMissing();
}
