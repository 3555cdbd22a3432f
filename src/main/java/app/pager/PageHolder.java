package app.pager;

import com.king.launcher.GridModel;

/** What {@link PageAdapter} hands the pager for one page: the folder grid and the page view showing it. */
class PageHolder {
    GridModel grid;
    PageView view;
    /** The list the page belongs to, whose adapter RefreshTask2 refreshes; none for a folder page. */
    Owner owner;

    /** A list of pages. */
    static class Owner {
        ListView listView;
    }

    interface ListView {
        Adapter getAdapter();
    }

    interface Adapter {
        void refresh();
    }
}
