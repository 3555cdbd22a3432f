package resources.generated.values;

import com.launcher.light.theme3d.R;

/**
 * Layouts of the scanner screens (each the R.layout of its name).
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int fragment_barcode = R.layout.fragment_barcode;
    public static final int fragment_scan_favorite = R.layout.fragment_scan_favorite;
    public static final int fragment_scan_result = R.layout.fragment_scan_result;
}
