package app.color;

/** One split of a {@link Stopwatch}: when it was taken and what it marks. */
class TimeSplit {
    final Stopwatch watch;
    final String label;
    final long time;

    TimeSplit(Stopwatch watch, String label) {
        this.watch = watch;
        this.label = label;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return label + "@" + time;
    }
}
