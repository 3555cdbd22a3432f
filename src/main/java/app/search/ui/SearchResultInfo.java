package app.search.ui;

/** Where a search was started from; reported with each search and result click (see app.ui.util.SearchReporter). */
public enum SearchResultInfo {
    INPUT,
    SUGGESTED,
    SEARCH_BUTTON,
    SOURCE_TAG,
    NEWS,
    TRENDING,
    HISTORY,
    SUGGESTION,
    RECENT,
    HOT,
    DIRECT,
    OTHER
}
