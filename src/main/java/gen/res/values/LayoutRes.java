package gen.res.values;

import com.launcher.light.theme3d.R;

/**
 * Layout of the scan list (the R.layout of its name).
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int item_scan_list = R.layout.item_scan_list;
}
