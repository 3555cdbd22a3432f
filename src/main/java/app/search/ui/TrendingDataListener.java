/*
 * When items load, posts a WaveRefreshTask to the main handler. The entries themselves are
 * ignored, and the task reads state through this listener's owner and activity.
 */
package app.search.ui;

import com.king.business.sdk.search.model.SearchEntry;

import java.util.List;

class TrendingDataListener implements Listener {
    final SearchBarView owner;
    final SearchView activity;
    TrendingDataListener(SearchBarView owner, SearchView activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onItemsLoaded(List<SearchEntry> searchEntrys) {
        com.sys.launcher.utils.MainHandler.post(0, new WaveRefreshTask(this));
    }
}
