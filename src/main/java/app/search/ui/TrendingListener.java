/*
 * Receives trending and suggested search results and forwards all six values unchanged in a
 * TrendingDataUpdateTask posted to the main thread, so the pager's update runs there rather than
 * on the callback's thread.
 */
package app.search.ui;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchListener;
import com.king.business.sdk.utils.MainThreadUtils;

import time.temporal.internal.l111lI1l1I;
import java.util.List;

import util.strings.text.StringDecoder;

class TrendingListener implements SearchListener {

    final TrendingPager owner;

    TrendingListener(TrendingPager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<TrendingSearchData> trendingItems,List<TrendingSearchData> suggestedItems, boolean isServerResult, boolean isEcpmControlEnabled, long ecpmThreshold,long ecpmTimeStamp) {
        // The task gets this listener, through which the owning TrendingPager is reachable, along
        // with both lists, the server-result flag and the three eCPM values.
        MainThreadUtils.postToMain(new TrendingDataUpdateTask(this, trendingItems,suggestedItems,isServerResult,isEcpmControlEnabled,ecpmThreshold,ecpmTimeStamp));
    }

    @Override
    public void onError(int i) {
        if (l111lI1l1I.I1lIIlIl1l(417271168L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
