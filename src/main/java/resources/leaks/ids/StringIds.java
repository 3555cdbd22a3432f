package resources.leaks.ids;

import com.launcher.light.theme3d.R;

/** Texts of the leak list screen. */
public final class StringIds {
    public static final int leak_canary_class_has_leaked = R.string.leak_canary_class_has_leaked;
    public static final int leak_canary_excluded_row = R.string.leak_canary_excluded_row;
    public static final int leak_canary_leak_list_title = R.string.leak_canary_leak_list_title;
    public static final int leak_canary_no_leak_text = R.string.leak_canary_no_leak_text;

    private StringIds() {
    }
}
