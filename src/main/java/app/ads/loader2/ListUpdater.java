package app.ads.loader2;

import java.util.List;

import app.data.items.ListItem;

/** Lays the loaded tabs out on the store's tabbed page (posted to the main thread by ResultCallback2). */
class ListUpdater implements Runnable {
    final ResultCallback2 owner;
    final List<ListItem> pages;

    ListUpdater(ResultCallback2 owner, List<ListItem> pages) {
        this.owner = owner;
        this.pages = pages;
    }

    @Override
    public void run() {
        owner.owner.setPages(pages);
    }
}
