package resource.ui.values;

import com.launcher.light.theme3d.R;

/**
 * Styles of the settings rows (each the R.style of its name).
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int KItemSummary = R.style.KItemSummary;
}
