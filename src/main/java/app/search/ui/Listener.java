package app.search.ui;

import com.king.business.sdk.search.model.SearchEntry;

import java.util.List;

/** Told once the search engine list is loaded (see {@link ThemeManager#addCallback(Listener)}). */
public interface Listener {
    void onItemsLoaded(List<SearchEntry> items);
}
