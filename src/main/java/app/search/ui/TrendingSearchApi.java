/*
 * A contract for a trending-search component. It holds hot and trending lists of
 * TrendingSearchData, expanded and loading flags, and two timestamps, and takes an EventType
 * listener.
 */
package app.search.ui;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.EventType;

import java.io.CharConversionException;
import java.io.UTFDataFormatException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateExpiredException;
import java.util.List;

public interface TrendingSearchApi {
    void setListener(EventType listener);

    void refresh();

    void setExpanded(boolean expanded) throws UTFDataFormatException, NoSuchFieldException;

    void selectItem(int count);

    void setLoading(boolean isLoading) throws UTFDataFormatException, InvalidKeyException, CertificateExpiredException;

    /**
     * Looks up one entry by key. Implementations may throw KeyStoreException.
     */
    TrendingSearchData getTrendingSearchData(String key) throws KeyStoreException;

    /**
     * Sets the hot and trending lists, both flags and both timestamps in a single call.
     */
    void setTrendingSearchData(List<TrendingSearchData> hotList, List<TrendingSearchData> trendingList, boolean isExpanded, boolean isLoading, long lastUpdatedTime, long cachedTime);

    void clear() throws CharConversionException;

    List<TrendingSearchData> getHotSearchData();

    /**
     * maxCount limits how many trending entries are returned.
     */
    List<TrendingSearchData> getTrendingSearchDataList(int maxCount) throws InvalidKeyException, UnrecoverableKeyException;
}
