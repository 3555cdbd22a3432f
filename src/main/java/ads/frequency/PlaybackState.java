package ads.frequency;

/** Load state of the day's entry list that {@link AdFrequencyManager} keeps. */
public enum PlaybackState {
    IDLE,
    LOADING,
    READY
}
