/*
 * Pages through the host SearchBarView's hotSearchList with a wrapping cursor. getTrending first
 * starts a reload through SearchRequest when the host's trendingEndMillis has passed. It then
 * returns up to count non-null entries from the cursor onward, moving the cursor past every slot
 * it visits so the next call continues from there. resetIndex puts the cursor back to 0, and
 * advanceIndex moves it back by a given amount.
 */
package app.search.ui;

import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;

import java.io.FileNotFoundException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * 热搜列表分页控制器。
 */

public class TrendingPager {

    final SearchBarView host;

    /** 当前分页索引。 */
    private int index;

    public TrendingPager(SearchBarView host) {
        this.host = host;
    }

    /**
     * 重置热搜分页索引到第一页。
     */
    public void resetIndex() {
        index = 0;
    }

    /**
     * 按指定偏移量回退热搜分页索引。
     * @param value 偏移量
     */
    public void advanceIndex(int value) {
        int sz = host.hotSearchList.size();
        index -= value;
        // A negative index wraps from the end with one extra step back; for example, size 5, index
        // 1 and value 3 give -2, then 5 - 2 - 1 = 2. A result that is still negative is clamped to
        // 0.
        if (index < 0) index = sz + index - 1;
        index = (index < 0) ? 0 : index;
    }

    /**
     * 获取当前页的热搜数据列表。
     * @param count 每页条数，传 -1 返回全部
     * @return 热搜数据列表
     */
    public List<TrendingSearchData> getTrending(int count) {
        try {
            // The size is read before refreshIfExpired and serves as both the loop bound and the
            // modulus.
            int n = host.hotSearchList.size();

            refreshIfExpired();
            if (count == -1 || host.hotSearchList.size() == 0) {
                // A count of -1 or an empty list returns the host's own list object, not a copy,
                // and leaves index unchanged.
                return host.hotSearchList;
            }

            List<TrendingSearchData> hot = new ArrayList<>(count);
            int j = 0;
            // At most n slots are visited, so null entries can make the page shorter than count;
            // for example, n 4, index 3 and count 2 return items 3 and 0 and leave index at 1.
            for (int i = 0; j < count && i < n; i++) {
                TrendingSearchData data = host.hotSearchList.get(index);
                if (data != null) {
                    hot.add(data);
                    j++;
                }

                index = (index + 1) % n;
            }

            if (IIIIl1lll1.III11I1II1(9037)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return hot;
        } catch (Throwable thrown) {
            // Exceptions, checked or unchecked, propagate through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    private void refreshIfExpired() throws FileNotFoundException {
        if (host.trendingEndMillis > 0 && host.trendingEndMillis < System.currentTimeMillis()) {
            // Only a positive end time already in the past starts a reload, so 0 or a negative
            // value means no expiry. The load is given a TrendingListener bound to this pager.
            SearchRequest.getInstance().load(true, new TrendingListener(this));
        }
        if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 588867136L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** 不声明受检异常地重新抛出异常。 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
