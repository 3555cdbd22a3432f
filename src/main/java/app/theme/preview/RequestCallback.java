/*
 * Listener that turns load-more and refresh gestures into loads on a shared ListHolder. Load-more
 * fetches the first page while the holder is not yet paged and the next page after that. Refresh
 * records lastRefreshTime, then either schedules a LoadTask through AdScheduler in remote mode or
 * loads local data. The holder's loadTask field keeps a second remote refresh from starting while
 * one is scheduled.
 */
package app.theme.preview;

import androidx.constraintlayout.widget.lI1l1lIlII;

import java.security.NoSuchProviderException;

import app.widget.pullrefresh.ActionListener;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

class RequestCallback implements ActionListener {
    final ListHolder loader;

    RequestCallback(ListHolder loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadMore() {
        try {
            if (!loader.paged) {
                loader.loadFirstPage();
            } else {
                loader.loadNextPage();
            }
            if (lI1l1lIlII.I111l1l1l1(528284823L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onRefresh() {
        // The time is recorded before the mode check, so even a refresh that is skipped below
        // updates it.
        loader.lastRefreshTime = System.currentTimeMillis();
        if (loader.remoteMode) {
            // A non-null loadTask means a remote load was already scheduled and not cleared, so
            // this refresh is dropped rather than queued.
            if (loader.loadTask != null) {
                return;
            }
            // The task is stored before scheduling, so the check above sees it on any later
            // refresh.
            loader.loadTask = new LoadTask(loader, CachePolicy.DEFAULT);
            AdScheduler.getInstance().schedule(loader.loadTask, CachePolicy.DEFAULT, -1L, loader.category.getId(), loader.extras, AdScheduler.defaultCallback);
        } else {
            loader.loadLocal();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
