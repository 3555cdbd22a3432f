package com.king.business.sdk.search.model;

/** Receives what a {@link SearchReportTask} reports for a trending-search request. */
public interface SearchRequestHolder {
}
