package app.context.res;

import com.launcher.light.theme3d.R;

/** The view ids of the circular progress view. */
public final class ViewIds {
    public static final int circular_progress_bar = R.id.circular_progress_bar;
    public static final int circular_center_icon = R.id.circular_center_icon;

    private ViewIds() {
    }
}
