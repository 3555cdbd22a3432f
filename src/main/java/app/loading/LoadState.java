package app.loading;

/**
 * Where the loading effect's renderer is: idle, ready to start, showing, playing its run,
 * fading out, or finished.
 */
public enum LoadState {
    IDLE,
    READY,
    SHOWING,
    PLAYING,
    FADING,
    FINISHED
}
