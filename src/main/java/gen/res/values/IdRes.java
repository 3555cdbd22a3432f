package gen.res.values;

import com.launcher.light.theme3d.R;

/**
 * View ids of the scan list layout (each the R.id of its name).
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int rv_list = R.id.rv_list;
    public static final int tv_date = R.id.tv_date;
}
