package app.ui.widget3;

/** Told how the pager of a PagedAppsView moves: scrolling, settled on a page, its scroll state, idle. */
public interface PagerCallback extends SidebarListener {
    void onPageScrolling();

    void onPageChanged(int page);

    void onScrollStateChanged(int state);

    void onScrollIdle();
}
