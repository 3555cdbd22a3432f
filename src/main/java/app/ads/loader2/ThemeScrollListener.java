package app.ads.loader2;

import android.view.View;
import android.widget.AbsListView;

/** Shows the preview page's "more themes" bar once the list is scrolled to its end (the footer in view). */
class ThemeScrollListener implements AbsListView.OnScrollListener {
    final ThemePreviewLayout owner;

    ThemeScrollListener(ThemePreviewLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (owner.moreText == null) {
            return;
        }
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        owner.moreText.setVisibility(atEnd ? View.VISIBLE : View.GONE);
    }
}
