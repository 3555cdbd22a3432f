package app.search.trending;

import android.view.View;

import app.search.ui.SearchResultInfo;

import com.king.business.sdk.search.model.TrendingSearchData;

/** A trending word of the search panel was tapped: it is reported and searched. */
class TrendingTextClickListener implements View.OnClickListener {
    final TrendingSearchView owner;

    TrendingTextClickListener(TrendingSearchView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof TrendingSearchData) || owner.searchController == null) {
            return;
        }
        TrendingSearchData data = (TrendingSearchData) tag;
        owner.reportClick(data.getKeyword());
        owner.searchController.openTrendingItem(data.getTitle(), data.getKeyword(), SearchResultInfo.TRENDING);
    }
}
