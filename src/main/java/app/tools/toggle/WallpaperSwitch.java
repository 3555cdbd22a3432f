package app.tools.toggle;

import app.device2.MobileDataController;

/** Mobile-data tool of the news bar's tool grid (app.launcher.news.NewsBarView), over app.device2.MobileDataController. */
public final class WallpaperSwitch {

    private WallpaperSwitch() {
    }

    public static boolean isEnabled() {
        return MobileDataController.isEnabled();
    }

    public static void toggle() {
        MobileDataController.toggle();
    }
}
