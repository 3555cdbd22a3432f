/*
 * Receives a list of search entries together with an int count.
 */
package app.search.ui;

import com.king.business.sdk.search.model.SearchEntry;

import java.util.List;

/**
 * Search result callback interface
 */
public interface SearchResultCallback {
    void onResults(List<SearchEntry> results, int count);
}
