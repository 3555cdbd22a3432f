package app.stream.request;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A piece of work on a stream that closes the stream when done (call): closing errors are
 * ignored when ignoreCloseErrors is set, and an I/O error comes out as a RequestException.
 */
public abstract class CloseableTask implements Callable<Object> {
    private final Closeable closeable;
    private final boolean ignoreCloseErrors;

    protected CloseableTask(Closeable closeable, boolean ignoreCloseErrors) {
        this.closeable = closeable;
        this.ignoreCloseErrors = ignoreCloseErrors;
    }

    protected abstract Object perform() throws RequestException, IOException;

    @Override
    public Object call() throws RequestException {
        boolean thrown = false;
        try {
            return perform();
        } catch (RequestException e) {
            thrown = true;
            throw e;
        } catch (IOException e) {
            thrown = true;
            throw new RequestException(e);
        } finally {
            try {
                if (closeable instanceof Flushable) {
                    ((Flushable) closeable).flush();
                }
                closeable.close();
            } catch (IOException e) {
                if (!thrown && !ignoreCloseErrors) {
                    throw new RequestException(e);
                }
            }
        }
    }
}
