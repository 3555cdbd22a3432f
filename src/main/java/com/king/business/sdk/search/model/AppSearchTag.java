package com.king.business.sdk.search.model;

/** A suggested app name shown as a tag; tapping it searches for {@link #keyword}. */
public class AppSearchTag {
    public final String name;
    public final String keyword;

    public AppSearchTag(String name, String keyword) {
        this.name = name;
        this.keyword = keyword;
    }
}
