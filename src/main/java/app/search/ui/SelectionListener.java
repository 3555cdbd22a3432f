package app.search.ui;

import com.king.business.sdk.search.model.SearchEntry;

/** Told when another search engine is selected (see {@link ThemeManager#selectItem(int)}). */
public interface SelectionListener {
    void onSelected(SearchEntry selected);
}
