package app.theme.preview;

import java.util.List;

import app.ads.loader2.ListItem2;

/** On the main thread: the page's related list came; it is shown. */
class ListPostTask implements Runnable {
    final JsonResultHandler handler;
    final List<ListItem2> list;

    ListPostTask(JsonResultHandler handler, List<ListItem2> list) {
        this.handler = handler;
        this.list = list;
    }

    @Override
    public void run() {
        BitmapSource source = handler.item;
        source.items.clear();
        source.items.addAll(list);
        source.reloadItems();
    }
}
