package com.king.launcher.wallpaper.upload;

/** The wallpaper upload page as its callbacks use it: its list refreshes, and its tabs switch. */
abstract class UploadHost {
    final TabBar tabBar = new TabBar();

    /** Reads the page's list again. */
    abstract void refresh();

    /** The page's tabs: the one shown. */
    static class TabBar {
        int tabIndex;

        void setTabIndex(int index) {
            tabIndex = index;
        }
    }
}
