package app.facade;

/** Runs when the timed use of the session has run its length: the time is counted and the tracker ticks again. */
class TickRunnable implements Runnable {
    final UsageTracker owner;

    TickRunnable(UsageTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.pauseTiming();
        owner.handleTick(2);
    }
}
