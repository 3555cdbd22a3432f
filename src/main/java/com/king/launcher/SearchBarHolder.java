package com.king.launcher;

import android.view.View;

/**
 * The home screen's search bar and the row of trending words under it: hidden while a panel
 * expands over the desktop (ExpandablePanel) and shown again when it collapses.
 */
public class SearchBarHolder {

    private View bar;
    private View trending;

    /** Sets the views shown and hidden; either may be null while it is not on screen. */
    public void attach(View bar, View trending) {
        this.bar = bar;
        this.trending = trending;
    }

    public View getTrending() {
        return trending;
    }

    public void setBarVisible(boolean visible) {
        if (bar != null) {
            bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTrendingVisible(boolean visible) {
        if (trending != null) {
            trending.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
