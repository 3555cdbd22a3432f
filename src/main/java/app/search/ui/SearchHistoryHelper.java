package app.search.ui;

import android.text.TextUtils;

import com.king.business.sdk.search.model.TrendingSearchData;

/** Keeps the search history: a searched word is saved off the main thread, replacing an earlier entry of the same word. */
class SearchHistoryHelper {

    /** Saves {@code keyword} (with {@code title}, the trending item's title if any) as the newest history entry. */
    void save(String keyword, String title) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        TrendingSearchData item = new TrendingSearchData();
        item.setKeyword(keyword);
        item.setTitle(TextUtils.isEmpty(title) ? keyword : title);
        new Thread(new SearchHistorySaveTask(this, keyword, item)).start();
    }
}
