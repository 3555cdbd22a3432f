/*
 * Hands a result list from SearchCallbackPoster.onSearchResults to the owner's request and
 * listener, once MainHandler runs it. A null or empty list is reported instead as error 0x4E24.
 */
package com.king.business.sdk.search.model;

import androidx.appcompat.app.lII1ll1lIl;

import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ResultsPostTask implements Runnable {

    final boolean refresh;
    final List results;
    final long timestamp;
    final SearchCallbackPoster owner;

    ResultsPostTask(SearchCallbackPoster owner, List list, boolean cached, long expiry) {
        this.owner = owner;
        this.results = list;
        this.refresh = cached;
        timestamp = expiry;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (results != null && results.size() > 0) {
            // Each list is copied separately, so a change the listener makes to one does not show
            // in the other or in results.
            List trendingList = new ArrayList(results);
            List recentList = new ArrayList(results);
            owner.request.resultsReceived = true;
            owner.request.storeTrending(results);
            // The same list, flag and timestamp fill both the trending and recent slots of
            // onSuccess. Unlike the error branch, this branch needs a non-null listener.
            owner.listener.onSuccess(recentList, trendingList, refresh, refresh, timestamp, timestamp);
            if (lII1ll1lIl.IlIIllIlIl(5695)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } else if (owner.listener != null) {
            owner.listener.onError(0x4E24);
        }

    }
}
