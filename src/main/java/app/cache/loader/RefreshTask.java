/*
 * Runnable that, when run, calls setRefreshing on the list view of the LoadMoreLayout given at
 * construction, then runs a guard check whose checked exception escapes through rethrow.
 */
package app.cache.loader;

import androidx.collection.util.core.CacheGuard;

import util.strings.text.StringDecoder;

import java.io.NotSerializableException;

class RefreshTask implements Runnable {
    final LoadMoreLayout layout;

    RefreshTask(LoadMoreLayout loadmorelistview) {
        super();
        layout = loadmorelistview;
    }

    @Override
    public void run() {
        try {
            // Refreshing starts before the check, so it takes effect even when run then throws.
            layout.listView.setRefreshing();

            if (CacheGuard.isBlocked(StringDecoder.decode(new byte[]{}), 576908484L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
