package app.pager;

import com.king.launcher.GridModel;

/** What {@link PageAdapter} hands the pager for one page: the folder grid and the page view showing it. */
class PageHolder {
    GridModel grid;
    PageView view;
}
