/*
 * Span sizes for a grid that repeats a five-item pattern: three items of span 2 followed by two
 * items of span 3.
 */
package app.search.trending;

import androidx.recyclerview.widget.GridLayoutManager;

class MixedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final TrendingSearchView2 trendingView;

  MixedSpanSizeLookup(TrendingSearchView2 trendingSearchView2) {
    this.trendingView = trendingSearchView2;
  }

  @Override
  public int getSpanSize(int position) {

    // The remainder picks the slot in the pattern: position 7 gives 2 and span 2, position 8 gives
    // 3 and span 3.
    int position2 = position % 5;
    if (position2 <= 2) {
      return 2;
    }
    else if (position2 > 2) {
      return 3;
    }
    return 2;
  }
}
