/*
 * Stores a finished CacheSource result in a ShortcutCache and then refreshes the folder that asked
 * for it. The constructor captures the cache, a page id, the result and a request id. run writes
 * the result under the page id, looks the request id up in the LauncherModel singleton and
 * refreshes the FolderItem it finds. Any Throwable raised in run is rethrown unchanged through
 * sneakyThrow.
 */
package app.cache.writer;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.lI1l1lIlIl;

import com.king.launcher.CacheSource;
import com.king.launcher.FolderItem;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import app.pager.LauncherModel;

import util.strings.text.StringDecoder;

class CacheCompletionTask implements Runnable {

    final ShortcutCache cache;
    final long pageId;
    final CacheSource state;
    /**
     * Looked up in LauncherModel, not in the cache, so it may differ from pageId.
     */
    final long requestId;

    CacheCompletionTask(ShortcutCache cache,
                        long pageId,
                        CacheSource result,
                        long requestId) {
        this.cache = cache;
        this.pageId = pageId;
        this.state = result;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.l1lllII1I1(496981264L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // The write comes before the lookup, so the refresh below runs after the cache already
            // holds the new state.
            cache.putEntry(pageId, state);
            FolderItem folder = LauncherModel.getInstance().findEntryById(requestId);
            // An unknown request id skips the refresh only; the cache write above is kept.
            if (folder != null) folder.refresh();
            if (IIllII1Il1.lIIllII1l1(707634231L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
