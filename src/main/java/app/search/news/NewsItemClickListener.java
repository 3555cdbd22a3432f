/*
 * Handles a tap on one news row. It starts a search in the navigator's search controller using the
 * article's URL and title, then reports the tap with the row's one-based position.
 */
package app.search.news;

import android.view.View;

import app.ui.util.SearchReporter;

import ads.nativecore.SdkManager;

import app.search.ui.SearchView;
import app.search.ui.SearchResultInfo;

import app.model3.Article;

import util.strings.text.StringDecoder;

class NewsItemClickListener implements View.OnClickListener{

    final NewsListAdapter adapter;
    final Article item;
    final int position;

    NewsItemClickListener(NewsListAdapter adapter,Article item,int position){
        super();
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast expects the controller to be a SearchView. Another type would throw
        // ClassCastException, while null only skips the search.
        SearchView searchView = (SearchView) SdkManager.getInstance().getNavigator().getSearchController();

        if(searchView != null) {
            searchView.searchWithParams(item.getUrl(), item.getTitle(), SearchResultInfo.NEWS);
        }


        // The event is sent even when no search controller exists. position + 1 makes the first
        // row, position 0, report as 1.
        SearchReporter.sendRawEvent(StringDecoder.decode(new byte[]{83}), StringDecoder.decode(new byte[]{82}), String.valueOf(position + 1));
    }
}
