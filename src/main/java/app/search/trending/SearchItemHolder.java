/*
 * Plain holder for one search entry's keyword, label and query, tied to its TrendingSearchView2.
 */
package app.search.trending;

class SearchItemHolder {
    public String keyword;
    public String label;
    public String query;
    final TrendingSearchView2 owner;

    SearchItemHolder(TrendingSearchView2 trendingSearchView2) {
        this.owner = trendingSearchView2;
    }
}
