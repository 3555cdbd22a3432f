package app.perf.monitor;

/** Holds the one LeakWatcher, made when first asked for. */
final class InstanceHolder {
    static final LeakWatcher INSTANCE = new LeakWatcher();

    private InstanceHolder() {
    }
}
