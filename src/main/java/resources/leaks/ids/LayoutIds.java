package resources.leaks.ids;

import com.launcher.light.theme3d.R;

/** Layouts of the leak list screen. */
public final class LayoutIds {
    public static final int leak_canary_leak_row = R.layout.leak_canary_leak_row;
    public static final int leak_canary_display_leak = R.layout.leak_canary_display_leak;

    private LayoutIds() {
    }
}
