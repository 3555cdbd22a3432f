/*
 * Wraps one queued item together with the processor that handles it, so the item can be handed to
 * an executor as a Task2. process runs a check, calls processor.processItem(item) and returns its
 * StateHolder, and WorkerThread builds these with itself as the processor.
 */
package app.async.workers;

import androidx.appcompat.app.III1llI11I;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

public class ProcessTask<T> extends Task2 {
    protected T item;
    protected CellLayoutParams<T> processor;

    public ProcessTask(T item, CellLayoutParams<T> processor) {
        this.item = item;
        this.processor = processor;
    }

    @Override
    public StateHolder process() {
        try {
            if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 340413916L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // The result is returned unchanged, including the null that WorkerThread's default
            // processItem gives.
            StateHolder r = processor.processItem(item);
            if (I1111IlIlI.I111l1l1l1(173766930L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            } else {
                return r;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
