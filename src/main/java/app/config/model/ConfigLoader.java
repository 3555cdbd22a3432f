package app.config.model;

/**
 * A loaded configuration (a trending-search snapshot and the like): whether it holds usable data, and
 * whether it is still fresh enough to be kept instead of loading it again.
 */
public abstract class ConfigLoader {

    /** Whether it holds usable data. */
    public abstract boolean isValid();

    /** Whether it is still fresh, so that no new load is needed. */
    public abstract boolean isPersistent();
}
