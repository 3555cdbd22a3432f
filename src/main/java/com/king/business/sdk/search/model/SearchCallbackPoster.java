/*
 * Adapts SearchCallback to a SearchListener by wrapping each result or error in a Runnable and
 * posting it through MainHandler. ResultsPostTask and ErrorDispatchTask read the request and
 * listener fields later, when the handler runs them.
 */
package com.king.business.sdk.search.model;

import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

import util.strings.text.StringDecoder;

class SearchCallbackPoster implements SearchCallback {

    final SearchRequest request;
    final SearchListener listener;

    SearchCallbackPoster(SearchRequest request, SearchListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onSearchResults(List<TrendingSearchData> list, boolean cached, long expiry) {

        MainHandler.post(0, new ResultsPostTask(this, list, cached, expiry));
    }

    @Override
    public void onSearchError(int errorCode) throws InterruptedException {
        if (lI1lII1Il1.IlIIllIlIl(225201585L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));

        }
        MainHandler.post(0, new ErrorDispatchTask(this, errorCode));
    }
}
