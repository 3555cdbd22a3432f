package app.database;

import android.content.Context;

import app.database.store.StorageProvider;

/**
 * Prepares the app's data layer once per process (LauncherInitializer runs it at start, ContextInitTask):
 * keeps the application context and opens the queue store the start-up tasks write to.
 */
public final class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private volatile Context context;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (this.context != null || context == null) {
            return;
        }
        this.context = context.getApplicationContext();
        StorageProvider.getStorage(this.context);
    }

    /** The application context given to {@link #init}, or null before. */
    public Context getContext() {
        return context;
    }
}
