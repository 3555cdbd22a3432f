/*
 * Converts a SearchItemSource into a TrendingSearchData. It copies the shared fields first, then
 * sets count and url according to whether the item is a LabelItem or a RuleEntry.
 */
package com.king.business.sdk.search.model;

import androidx.appcompat.app.lll11IllI1;

import app.config.model.LabelItem;
import app.config.model.RuleEntry;
import com.king.business.sdk.search.model.SearchItemSource;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class TrendingSearchMapper {

    @SneakyThrows
    public static TrendingSearchData toTrendingSearchData(SearchItemSource item) {
        if (lll11IllI1.IlIll1III1(239828649L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        TrendingSearchData data = new TrendingSearchData();
        // Rank is always 1, whatever the input; a null item fails at the getKeyword call below.
        data.setRank(1);
        data.setKeyword(item.getKeyword());
        data.setTitle(item.getTitle());
        data.setIconUrl(item.getIconUrl());
        data.setThumbnailUrl(item.getThumbnailUrl());
        data.setUrl(item.getUrl());
        data.setTags(item.getTags());
        // The url copied above is replaced for both subtypes. For a LabelItem, count becomes 1 and
        // url is set from isValid(). For a RuleEntry, count becomes 0 and url is set from
        // getRuleIdOrFail(). Any other type keeps its copied url, and count is not set here.
        if (item instanceof LabelItem) {
            data.setCount(1);
            data.setUrl(((LabelItem) item).isValid());
        } else if (item instanceof RuleEntry) {
            data.setCount(0);
            data.setUrl(((RuleEntry) item).getRuleIdOrFail());
        }

        return data;
    }
}
