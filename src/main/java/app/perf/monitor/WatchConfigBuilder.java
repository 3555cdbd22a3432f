package app.perf.monitor;

import app.leak.watch.WatchConfig;

/** Builds the leak watcher's {@link WatchConfig}. */
final class WatchConfigBuilder {
    private boolean enabled = true;

    /** The app's settings: watching on. */
    static WatchConfigBuilder createAppDefaults() {
        return new WatchConfigBuilder();
    }

    WatchConfig build() {
        return new WatchConfig(enabled);
    }
}
