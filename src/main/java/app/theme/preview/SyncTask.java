/*
 * Runnable that deletes one SortableItem's row from the Store's database and reports the outcome
 * to an optional EventListener as a DELETE event. The row is matched by the item's id plus a
 * second selection argument. It counts as a success when at least one row was removed.
 */
package app.theme.preview;

import androidx.appcompat.app.Illl1llIIl;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class SyncTask implements Runnable {
    final SortableItem item;
    final EventListener listener;
    final Store store;

    SyncTask(Store store, SortableItem item, EventListener listener) {
        this.store = store;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (Illl1llIIl.I1lIIlIl1l(5461)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            long id = item.getId();
            // delete returns the number of rows removed; the id goes in as a selection argument
            // string, so id 42 becomes "42".
            int status =
                    store.database.delete(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            new String[]{Long.toString(id), StringDecoder.decode(new byte[]{})});

            // A null listener is allowed: the delete still runs and only the report is skipped; if
            // delete throws, no report is sent and the exception is rethrown.
            if (listener != null) {
                listener.onEvent(ActionKind.DELETE, item, status > 0 ? ResultKind.SUCCESS : ResultKind.FAILURE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
