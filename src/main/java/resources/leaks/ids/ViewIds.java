package resources.leaks.ids;

import com.launcher.light.theme3d.R;

/** Views of the leak list screen. */
public final class ViewIds {
    public static final int leak_canary_row_text = R.id.leak_canary_row_text;
    public static final int leak_canary_row_time = R.id.leak_canary_row_time;
    public static final int leak_canary_display_leak_list = R.id.leak_canary_display_leak_list;
    public static final int leak_canary_display_leak_failure = R.id.leak_canary_display_leak_failure;

    private ViewIds() {
    }
}
