package app.ads.loader2;

import java.util.List;

/** Hands the local theme list ListFetcher read to its callback, on the main thread. */
class ThemeListResultTask implements Runnable {
    final ListFetcher owner;
    final List items;

    ThemeListResultTask(ListFetcher owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onSuccess(null, items);
        }
    }
}
