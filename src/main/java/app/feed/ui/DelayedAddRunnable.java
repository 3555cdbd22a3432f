package app.feed.ui;

import java.util.List;

/**
 * Puts loaded pages into {@link FeedCardView} once its refresh has ended: a next page is appended (nothing new: the
 * view says so); a first load or a reload replaces the rows.
 */
class DelayedAddRunnable implements Runnable {

    final FeedCardView owner;
    final List<PageData> entries;

    DelayedAddRunnable(FeedCardView owner, List<PageData> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public void run() {
        boolean nextPage = owner.loading;
        owner.loading = false;
        if (!nextPage) {
            owner.items.clear();
        }
        if (!owner.updateItems(entries)) {
            if (nextPage) {
                owner.showLoadingText();
            } else {
                owner.showRetryButton();
            }
        } else {
            owner.showProgress();
        }
    }
}
