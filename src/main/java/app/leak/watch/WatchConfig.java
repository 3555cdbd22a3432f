package app.leak.watch;

/** How the watcher works: whether it watches at all. */
public final class WatchConfig {
    public final boolean enabled;

    public WatchConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
