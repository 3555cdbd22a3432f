package app.bitmap.io;

import java.util.concurrent.Callable;

/** A load that can be called for its bitmap and stopped while it runs. */
interface Cancelable extends Callable<Object> {

    void cancel(boolean mayInterruptIfRunning);
}
