/*
 * Saves one search history item, first deleting stored entries for its keyword so the new item
 * replaces them instead of sitting beside a duplicate. Throwables propagate unchanged.
 */
package app.search.ui;

import app.storage.SearchHistoryStore;

import com.king.business.sdk.search.model.TrendingSearchData;

import java.security.KeyStoreException;
import time.temporal.internal.TemporalGuardC;

import util.strings.text.StringDecoder;

/**
 * Search history save task
 */
class SearchHistorySaveTask implements Runnable {
    final SearchHistoryHelper owner;
    final String keyword;
    final TrendingSearchData item;
    
    SearchHistorySaveTask(SearchHistoryHelper owner, String keyword, TrendingSearchData item) {
        this.owner = owner;
        this.keyword = keyword;
        this.item = item;
    }
    
    @Override
    public void run() {
        try {
            // A null keyword skips the delete, so the item is saved without removing anything.
            if (keyword != null) {
                SearchHistoryStore.getInstance().deleteByKeyword(keyword);
            }
            // The save must follow the delete; in the reverse order, the new item would be removed
            // too if it shares the keyword.
            SearchHistoryStore.getInstance().saveItem(item);
            if (TemporalGuardC.isPairTagged(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
