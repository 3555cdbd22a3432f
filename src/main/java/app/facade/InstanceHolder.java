package app.facade;

/** Holds the one {@link UsageTracker}, made when first asked for. */
class InstanceHolder {
    static final UsageTracker INSTANCE = new UsageTracker();
}
