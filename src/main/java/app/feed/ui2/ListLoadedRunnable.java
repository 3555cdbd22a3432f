package app.feed.ui2;

import java.util.List;

import app.ads.loader2.ListItem2;

/** Shows the theme list {@link ContentListView#onListLoaded} got, on the main thread, in place of the list shown. */
class ListLoadedRunnable implements Runnable {

    final ContentListView host;
    final List<ListItem2> list;

    ListLoadedRunnable(ContentListView host, List<ListItem2> list) {
        this.host = host;
        this.list = list;
    }

    @Override
    public void run() {
        host.updateList(list, false);
    }
}
