package app.res.values;

import com.launcher.light.theme3d.R;

/** The view and menu ids of the scanner screen. */
public final class IdRes {
    public static final int content_container = R.id.content_container;
    public static final int nav_scan = R.id.nav_scan;
    public static final int nav_scan_image = R.id.nav_scan_image;
    public static final int nav_favorites = R.id.nav_favorites;
    public static final int nav_history = R.id.nav_history;

    private IdRes() {
    }
}
