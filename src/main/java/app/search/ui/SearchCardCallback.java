/*
 * Handles the result of loading a card page for SearchView. On success it stores the page's
 * sub-cards as the news items; when there is at least one and both the list and header views
 * exist, it shows the news list with its header and a new adapter, then sends report events. On
 * error it only sends a label event. The untyped onSuccess casts its argument to CardPage and
 * hands it to the typed overload.
 */
package app.search.ui;

import app.auth.session.LoadCallback;

import app.ui.util.SearchReporter;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.loader.content.drawable.III111I111;

import java.io.CharConversionException;
import java.security.cert.CertPathBuilderException;

import app.search.news.NewsListAdapter;

import app.model3.CardPage;

import util.strings.text.StringDecoder;
import android.view.View;

class SearchCardCallback implements LoadCallback {
    final SearchView searchView;

    SearchCardCallback(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onSuccess(Object result) throws CharConversionException, CertPathBuilderException {
        // A result that is not a CardPage throws ClassCastException here; a null result passes the
        // cast and then fails when getSubCards is called on it.
        onSuccess((CardPage) result);
        if (III111I111.IlIIllIlIl(228473421L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onSuccess(CardPage cardPage) throws CharConversionException, CertPathBuilderException {
        // newsItems is replaced even when the page has no sub-cards; a null list would make the
        // size call below throw.
        this.searchView.newsItems = cardPage.getSubCards();
        if (this.searchView.newsItems.size() > 0 && this.searchView.views.newsListView != null && this.searchView.newsHeaderView != null) {
            this.searchView.views.newsListView.setVisibility(View.VISIBLE);
            // The header is added with null data and isSelectable false, so tapping it does not
            // count as an item click.
            this.searchView.views.newsListView.addHeaderView(this.searchView.newsHeaderView, null, false);
            this.searchView.views.newsListView.setHeaderDividersEnabled(false);
            NewsListAdapter newsListAdapter = new NewsListAdapter(this.searchView.getContext(), this.searchView.newsItems);
            this.searchView.views.newsListView.setSearchNewsListViewAdapter(newsListAdapter);
            newsListAdapter.notifyDataSetChanged();
            SearchReporter.sendRawEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        // This label event is sent on every success, whether or not the list was shown.
        SearchReporter.sendLabelEvent(StringDecoder.decode(new byte[]{}));
        if (Il1IIl1lII.IlIIllIlIl(285925585L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onError(String errorMessage) {
        SearchReporter.sendLabelEvent(StringDecoder.decode(new byte[]{}));
    }
}
