/*
 * Base class that gives subclasses a check that they run on one looper's thread.
 */
package app.cache.store;

import com.sys.launcher.utils.MainHandler;

abstract class LooperBoundTask<T>
{
    private boolean pending = false;

    protected void assertOnHandlerThread()
    {
        // The check compares thread ids, and Java evaluates this assert only when assertions are
        // enabled.
        assert MainHandler.getHandler(2).getLooper().getThread().getId() == Thread.currentThread().getId();
    }

}
