/*
 * Runnable that passes a trending result's list and hasMore flag to its loader's callback. It
 * reads the callback only when it runs and skips delivery if the callback is null.
 */
package feature.search.trending;

import java.util.List;

class TrendingResultNotifier
implements Runnable {
    final boolean hasMore;
    final List items;
    final TrendingSearchLoader owner;

    TrendingResultNotifier(TrendingSearchLoader ownerP, boolean hasMoreP, List itemsP) {
        this.owner = ownerP;
        this.hasMore = hasMoreP;
        this.items = itemsP;
    }

    @Override
    public void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onLoaded(this.hasMore, this.items);
        }
    }
}
