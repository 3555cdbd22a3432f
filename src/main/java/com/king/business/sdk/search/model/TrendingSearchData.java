package com.king.business.sdk.search.model;

import android.content.ContentValues;

import ads.nativecore.Searchable;
import app.cache.helper.SearchDisplayInfo;

import java.util.ArrayList;
import java.util.List;

/** One trending/hot search word shown in the search bar and panels. */
public class TrendingSearchData implements Searchable {
    public static final String COLUMN_KEYWORD = "keyword";

    private String keyword;
    private String title;
    private String fromWord;
    private String iconUrl;
    private String thumbnailUrl;
    private String url;
    private List<String> tags;
    private boolean enabled;
    private int rank;
    private int count;
    private int type;

    @Override
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The word typed or shown before this one was picked; the keyword when none. */
    public String getFromWord() {
        return fromWord != null ? fromWord : keyword;
    }

    public void setFromWord(String fromWord) {
        this.fromWord = fromWord;
    }

    /** The text to search for: the keyword, else the title. */
    public String getQuery() {
        return keyword != null && keyword.length() > 0 ? keyword : title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /** The image urls to preload for this entry: icon and thumbnail. */
    public List<String> getKeywords() {
        List<String> list = new ArrayList<>();
        if (iconUrl != null && iconUrl.length() > 0) {
            list.add(iconUrl);
        }
        if (thumbnailUrl != null && thumbnailUrl.length() > 0) {
            list.add(thumbnailUrl);
        }
        return list;
    }

    /** The row stored in the search history table. */
    public ContentValues toContentValues() {
        if (keyword == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEYWORD, keyword);
        return values;
    }

    /** This search as the search bar shows and caches it (the caller sets the list key and position). */
    public SearchDisplayInfo toDisplayInfo() {
        SearchDisplayInfo info = new SearchDisplayInfo();
        info.keyword = keyword;
        info.title = title;
        info.url = url;
        info.iconUrl = iconUrl;
        info.type = type;
        return info;
    }
}
