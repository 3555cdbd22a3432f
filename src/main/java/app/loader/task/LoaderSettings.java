package app.loader.task;

import app.log2.DebugLog;

/** The page loaders' settings: whether they log what they load (as the app's debug log is switched). */
public final class LoaderSettings {

    private static final LoaderSettings INSTANCE = new LoaderSettings();

    private LoaderSettings() {
    }

    public static LoaderSettings getInstance() {
        return INSTANCE;
    }

    public boolean isLoggingEnabled() {
        return DebugLog.isLoggingEnabled();
    }
}
