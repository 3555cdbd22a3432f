package widget.pager.tabs;

import android.view.View;

/** One page of a TabPagerAdapter: its tab title and its view. */
public class PageItem {
    public final String title;
    public final View view;

    public PageItem(String title, View view) {
        this.title = title;
        this.view = view;
    }
}
