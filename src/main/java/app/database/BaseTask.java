package app.database;

import com.sys.launcher.utils.MainHandler;

/**
 * Base of the app database's accessors: their work runs on the database handler thread (MainHandler's handler 2).
 *
 * @param <T> the type of the rows it keeps
 */
public abstract class BaseTask<T> {

    /** Checks (with assertions on) that the caller runs on the database handler thread. */
    protected void ensureInitialized() {
        assert MainHandler.getHandler(2).getLooper().getThread().getId() == Thread.currentThread().getId();
    }
}
