package app.facade;

/** The state of one usage session of {@link UsageTracker}: its mode, its state, when it started and the time used. */
class SessionState {
    int sessionMode;
    int sessionState;
    long startTime;
    long elapsed;

    /** Records the outcome (1: nothing loaded, 2: loaded) of the tracker's tick of the given kind; the session starts then. */
    void setState(int tick, int state) {
        this.sessionState = state;
        this.startTime = System.currentTimeMillis();
    }
}
