package app.search.ui;

import com.king.business.sdk.search.model.SearchEntry;

import java.util.List;

class TrendingDataListener implements ITrendingSearchCallback {
    final SearchBarView owner;
    final SearchView activity;
    TrendingDataListener(SearchBarView owner, SearchView activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(List<SearchEntry> searchEntrys) {
        com.sys.launcher.utils.MainHandler.post(0, new WaveRefreshTask(this));
    }
}
