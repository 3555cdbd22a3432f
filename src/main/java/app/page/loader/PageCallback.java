package app.page.loader;

import java.util.List;

import app.data.items.ListItem;

/** Told how a page load goes: its status as it changes, then the items it loaded. */
public interface PageCallback {

    void onStatus(String status);

    void onLoaded(List<ListItem> list);
}
